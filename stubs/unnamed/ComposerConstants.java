// Stands in for androidx.compose.runtime.Composer.Companion (its Empty marker).
package unnamed;

public final class ComposerConstants {
    public static final ComposerEmpty EMPTY = EmptyMarker.INSTANCE;
}
