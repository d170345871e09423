// Stands in for androidx.compose.runtime.Composer.Companion (its Empty marker).
package unnamed;

public final class ComposerDefaults {
    public static final EmptyMarker Empty = EmptyMarker.INSTANCE;
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;
}
