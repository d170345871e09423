// Stands in for androidx.compose.foundation.lazy.LazyListState: the first visible item (nothing
// scrolls here, so it stays where a caller puts it).
package unnamed;

public final class ListScrollState {
    public int firstVisibleItemIndex;

    public void scrollToItem(int index) {
        firstVisibleItemIndex = index;
    }
}
