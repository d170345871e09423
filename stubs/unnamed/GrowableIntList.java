// Stands in for androidx.collection's MutableIntList as mutableIntListOf builds it: content and the count in use.
package unnamed;

import java.util.Arrays;

public final class GrowableIntList {
    public int[] content;
    public int size;

    public GrowableIntList(int initialCapacity) {
        this.content = new int[initialCapacity];
    }

    public void ensureCapacity(int capacity) {
        if (content.length < capacity) {
            content = Arrays.copyOf(content, Math.max(capacity, content.length * 3 / 2));
        }
    }
}
