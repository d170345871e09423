// Stands in for androidx.compose.foundation.lazy.LazyColumn(modifier, state, content) as TaskDispatcher2 kind 1 calls it: the content fills a LazyListScope, whose items are all composed at once, in order.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComposeSurfaces {
    private ComposeSurfaces() {
    }

    public static void show(Modifier2 modifier, SurfaceStyle state, Function1 content, ComposerHandle composer, int changed, int defaults) {
        ComposeScope scope = new ComposeScope();
        content.invoke(scope);
        scope.compose((ComposerImpl) composer);
    }
}
