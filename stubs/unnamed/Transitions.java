// Stands in for androidx.compose.animation's togetherWith (EnterTransition with ExitTransition).
package unnamed;

public final class Transitions {
    private Transitions() {
    }

    /** windowInsetsPadding(insets): insets are not applied here. */
    public static Modifier2 padded(UiModifier modifier, ScrollStateHolder insets) {
        return new Modifier2(modifier);
    }

    public static ContentTransform combine(EnterTransitionHolder enter, ExitTransitionHolder exit) {
        return new ContentTransform(enter, exit);
    }
}
