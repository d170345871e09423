// Stands in for androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState.
package unnamed;

public final class ListStates {
    private ListStates() {}

    public static ListScrollState remember(ComposerImpl composer) {
        // The state is a plain remembered value, unlike rememberLazyListState, which keeps it with
        // rememberSaveable.
        Object kept = composer.rememberedValue();
        if (!(kept instanceof ListScrollState)) {
            kept = new ListScrollState();
            composer.updateRememberedValue(kept);
        }
        return (ListScrollState) kept;
    }
}
