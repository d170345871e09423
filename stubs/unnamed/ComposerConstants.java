// Stands in for androidx.compose.runtime.Composer.Companion (a and EMPTY are Empty, what an unwritten slot holds).
package unnamed;

public final class ComposerConstants {
    public static final EmptyMarker a = EmptyMarker.INSTANCE;
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;

    private ComposerConstants() {
    }
}
