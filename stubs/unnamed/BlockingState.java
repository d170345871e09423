// Stands in for kotlinx.coroutines' ThreadState (runInterruptible): interrupts the blocked thread when its job is cancelled.
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class BlockingState {
    /** 0 working, 1 finished, 2 interrupting, 3 interrupted. */
    public volatile int state;
    public DisposableHandle handle;
    private final Thread target = Thread.currentThread();
    public static final long STATE_OFFSET;

    static {
        try {
            STATE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(BlockingState.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** The job is being cancelled: a still-working action gets its thread interrupted. */
    public void invoke(Throwable cause) {
        if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, 0, 2)) {
            target.interrupt();
            state = 3;
        }
    }

    /** The action is over: the handler goes, and an interrupt meant for it is cleared. */
    public void dispose() {
        while (true) {
            int s = state;
            if (s == 0) {
                if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, 0, 1)) {
                    break;
                }
            } else if (s == 3) {
                Thread.interrupted();
                break;
            } else if (s != 2) {
                invalidState(s);
            }
        }
        if (handle != null) {
            handle.dispose();
        }
    }

    public static void invalidState(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }
}
