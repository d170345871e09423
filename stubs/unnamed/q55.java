// Stands in for androidx.compose.foundation.lazy.LazyListInterval under the lazy layout's name: one item's key and content (b composes it).
package unnamed;

public final class q55 {
    public final Object key;
    public final wq1 content;

    public q55(Object key, wq1 content) {
        this.key = key;
        this.content = content;
    }

    public void b(j30 scope, ComposerImpl composer, int changed) {
        composer.startMovableGroup(-1, key);
        content.d(scope, composer, changed);
        composer.endGroup(false);
    }
}
