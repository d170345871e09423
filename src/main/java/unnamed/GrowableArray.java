/*
 * Indexed store of worker entries that grows when set is given an index past its end; get returns
 * null for any index past the end. The backing array is replaced through a volatile field, so each
 * call works on one array snapshot.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableArray {
    private volatile AtomicReferenceArray<Object> array;

    public GrowableArray(int initialSize) {
        this.array = new AtomicReferenceArray<>(initialSize);
    }

    public int size() {
        return array.length();
    }

    public Object get(int index) {
        AtomicReferenceArray<Object> a = array;
        return index < a.length() ? a.get(index) : null;
    }

    public void set(int index, WorkerEntry job) {
        AtomicReferenceArray<Object> a = array;
        int currentLength = a.length();
        if (index < currentLength) {
            a.set(index, job);
        } else {
            // The new length is double the old one or index + 1, whichever is larger. Example:
            // length 4 and index 9 give 10.
            int newLength = currentLength * 2;
            if (index + 1 >= newLength) newLength = index + 1;
            AtomicReferenceArray<Object> newArray = new AtomicReferenceArray<>(newLength);
            for (int i = 0; i < currentLength; i++) {
                newArray.set(i, a.get(i));
            }
            newArray.set(index, job);
            this.array = newArray;
        }
    }
}
