// Stands in for androidx.compose.animation.ContentTransform (the target's enter with the initial content's exit).
package unnamed;

public final class ContentTransform {
    public final EnterTransitionHolder targetContentEnter;
    public final ExitTransitionHolder initialContentExit;

    public ContentTransform(EnterTransitionHolder targetContentEnter, ExitTransitionHolder initialContentExit) {
        this.targetContentEnter = targetContentEnter;
        this.initialContentExit = initialContentExit;
    }
}
