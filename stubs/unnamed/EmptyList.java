// Stands in for kotlin.collections.EmptyList (the shared empty list) under its own name: INSTANCE is
// Kotlin's, g (AppUtils' letter name) an empty list of this type.
package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;
import kotlin.collections.CollectionsKt;

public final class EmptyList extends AbstractList<Object> implements RandomAccess {
    public static final List<Object> INSTANCE = CollectionsKt.emptyList();
    public static final EmptyList g = new EmptyList();

    private EmptyList() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
