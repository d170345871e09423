// Stands in for androidx.compose.foundation.lazy.LazyItemScopeImpl under the lazy layout's name: the scope an item's content runs in.
package unnamed;

public final class j30 {
    /** The parent's size, for fillParentMaxWidth/Height (0 until measured). */
    public int maxWidth;
    public int maxHeight;
}
