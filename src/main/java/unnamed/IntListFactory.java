/*
 * Creates a GrowableIntList sized to the given values and appends them at its current end through
 * a bulk insert. A call with no values returns the fresh list unchanged. EMPTY is one shared list
 * with capacity 0.
 */
package unnamed;

public abstract class IntListFactory {

    public static final GrowableIntList EMPTY = new GrowableIntList(0);

    public static final GrowableIntList of(int... values) {
        GrowableIntList list = new GrowableIntList(values.length);
        int size = list.size;
        if (size >= 0) {
            if (values.length == 0) {
                return list;
            } else {
                list.ensureCapacity(size + values.length);
                int[] content = list.content;
                int currentSize = list.size;
                // The tail is moved only when the insert point is before the end; here size was
                // read just before, so no shift happens.
                if (size != currentSize)
                    SetUtils.copyInto(size + values.length, size, currentSize, content, content);
                // Copies every given value into content starting at index size, then size grows by
                // the count.
                SetUtils.copyIntoDefault(size, 0, 12, values, content);
                list.size = list.size + values.length;
                return list;
            }
        } else {
            CoroutineErrors.throwIndexOutOfBounds("");
            return null;
        }
    }

}
