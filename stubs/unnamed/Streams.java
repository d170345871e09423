// Stands in for androidx.compose.foundation.layout.BoxKt.Box(modifier, contentAlignment, propagateMinConstraints, content) under the name ComposableLambdaImpl restarts it: a frame holding the content.
package unnamed;

public final class Streams {
    private Streams() {
    }

    public static void Component(Modifier2 modifier, StateConfig contentAlignment, boolean propagateMinConstraints, ComposableLambda content, ComposerHandle composer, int changed, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        Controls.startNode(c, new BoxPolicy(), modifier);
        content.d(null, c, 0);
        c.endGroup(true);
    }
}
