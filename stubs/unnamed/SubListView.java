// Stands in for kotlinx.collections.immutable's SubList: a view of [fromIndex, toIndex) of a list.
package unnamed;

import java.util.AbstractList;
import java.util.List;

public final class SubListView extends AbstractList {
    private final List source;
    private final int fromIndex;
    private final int toIndex;

    public SubListView(List source, int fromIndex, int toIndex) {
        this.source = source;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }

    @Override
    public Object get(int index) {
        return source.get(fromIndex + index);
    }

    @Override
    public int size() {
        return toIndex - fromIndex;
    }
}
