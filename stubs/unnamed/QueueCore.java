// Stands in for kotlinx.coroutines' LockFreeTaskQueueCore (one segment of LockFreeTaskQueue), guarded by a lock; its state word packs head (bits 0-29), tail (30-59), frozen (60) and closed (61).
package unnamed;

public final class QueueCore {
    public static final Object REMOVE_FROZEN = new Object() {
        @Override
        public String toString() {
            return "REMOVE_FROZEN";
        }
    };
    public static final long stateOffset;
    private static final long INDEX_MASK = 0x3fffffffL;
    private static final long FROZEN = 1L << 60;
    private static final long CLOSED = 1L << 61;

    static {
        try {
            stateOffset = UnsafeAccess.UNSAFE.objectFieldOffset(QueueCore.class.getDeclaredField("_state"));
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    private volatile long _state;
    private final Object[] array;
    private QueueCore next;

    // capacity is a power of two, as in the library.
    public QueueCore(int capacity, boolean singleConsumer) {
        this.array = new Object[capacity];
    }

    private int head() {
        return (int) (_state & INDEX_MASK);
    }

    private int tail() {
        return (int) ((_state >> 30) & INDEX_MASK);
    }

    private void setIndices(int head, int tail) {
        _state = (_state & (FROZEN | CLOSED)) | ((long) tail << 30) | head;
    }

    /** 0 when added, 1 when this segment is frozen (use next()), 2 when the queue is closed. */
    public synchronized int addLast(Object element) {
        long state = _state;
        if ((state & CLOSED) != 0) return 2;
        if ((state & FROZEN) != 0) return 1;
        int head = head();
        int tail = tail();
        if (((tail - head) & INDEX_MASK) >= array.length) {
            _state = state | FROZEN;
            return 1;
        }
        array[tail & (array.length - 1)] = element;
        setIndices(head, (int) ((tail + 1) & INDEX_MASK));
        return 0;
    }

    /** The first element, null when empty, or REMOVE_FROZEN when this segment is frozen. */
    public synchronized Object removeFirstOrNull() {
        if ((_state & FROZEN) != 0) return REMOVE_FROZEN;
        int head = head();
        int tail = tail();
        if (head == tail) return null;
        int index = head & (array.length - 1);
        Object element = array[index];
        array[index] = null;
        setIndices((int) ((head + 1) & INDEX_MASK), tail);
        return element;
    }

    /** Closes the queue; false when this segment is frozen (close the next one instead). */
    public synchronized boolean close() {
        long state = _state;
        if ((state & CLOSED) != 0) return true;
        if ((state & FROZEN) != 0) return false;
        _state = state | CLOSED;
        return true;
    }

    /** Freezes this segment and returns the one that follows, holding its remaining elements. */
    public synchronized QueueCore next() {
        _state = _state | FROZEN;
        if (next == null) {
            QueueCore created = new QueueCore(array.length * 2, false);
            int head = head();
            int tail = tail();
            for (int i = head; i != tail; i = (int) ((i + 1) & INDEX_MASK)) {
                created.addLast(array[i & (array.length - 1)]);
            }
            if ((_state & CLOSED) != 0) created.close();
            next = created;
        }
        return next;
    }
}
