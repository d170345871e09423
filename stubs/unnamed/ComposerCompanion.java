// Stands in for androidx.compose.runtime.Composer.Companion under the name ComposeIcons uses (its Empty).
package unnamed;

public final class ComposerCompanion {
    public static final Object empty = EmptyMarker.INSTANCE;
}
