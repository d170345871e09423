// Stands in for androidx.compose.runtime.SnapshotStateKt: mutableStateOf and rememberUpdatedState.
package unnamed;

public final class SnapshotStates {
    public static MutableValueState mutableStateOf(Object value) {
        return new MutableValueState(value);
    }

    /** The same state on every pass, holding this pass's value. */
    public static MutableValueState rememberState(Object value, ComposerImpl composer) {
        Object kept = composer.rememberedValue();
        if (kept == EmptyMarker.INSTANCE) {
            kept = new MutableValueState(value);
            composer.updateRememberedValue(kept);
        }
        ((MutableValueState) kept).setValue(value);
        return (MutableValueState) kept;
    }
}
