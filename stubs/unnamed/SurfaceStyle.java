// Stands in for androidx.compose.foundation.lazy.LazyListState as the lazy list of TaskDispatcher2 kind 1 takes it: the first visible item.
package unnamed;

public final class SurfaceStyle {
    public int firstVisibleItemIndex;
}
