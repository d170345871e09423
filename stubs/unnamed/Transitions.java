// Stands in for androidx.compose.animation's togetherWith (EnterTransition with ExitTransition).
package unnamed;

public final class Transitions {
    private Transitions() {
    }

    public static ContentTransform combine(EnterTransitionHolder enter, ExitTransitionHolder exit) {
        return new ContentTransform(enter, exit);
    }
}
