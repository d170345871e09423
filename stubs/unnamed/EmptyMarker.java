// Stands in for androidx.compose.runtime.Composer.Empty: what rememberedValue gives for an unwritten slot.
package unnamed;

public final class EmptyMarker extends ns implements EmptyValue, ComposerEmpty, ComposerKeyHolder {
    public static final EmptyMarker INSTANCE = new EmptyMarker();
    public static final EmptyMarker EMPTY = INSTANCE;

    private EmptyMarker() {
    }
}
