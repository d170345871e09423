// Stands in for the styled, timed composable that BlockInvoker restarts: it composes its content; the text style, timings, easing, layout spec and the enter/exit/update/remove specs only style and animate it, which the stand-in does not.
package unnamed;

final class BlockRenderer {
    private BlockRenderer() {
    }

    static void render(ComposableLambda content, TextStyle style, long duration, long delay, long interval, ScrollBehavior easing, LayoutSpec spec,
            AnimationParams enter, AnimationParams exit, AnimationParams update, AnimationParams remove, ComposerHandle composer, int changed) {
        content.invoke(composer, 0);
    }
}

/** The layout the block is placed by (no member is read). */
class LayoutSpec {
}
