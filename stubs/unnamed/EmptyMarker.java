// Stands in for androidx.compose.runtime.Composer.Empty: what rememberedValue gives for an unwritten slot.
package unnamed;

public final class EmptyMarker implements ComposerKeyHolder {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    private EmptyMarker() {
    }
}
