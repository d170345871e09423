package unnamed;

import sun.misc.Unsafe;

/**
 * Lock-free queue of tasks built as a chain of {@link QueueCore} segments.
 * When the current segment is frozen, the queue moves on to the next one.
 */
public class LockFreeTaskQueue {
  public static final long curOffset;
  private volatile Object _cur$volatile = new QueueCore(8, false);

  static {
    try {
      curOffset = UnsafeAccess.UNSAFE.objectFieldOffset(LockFreeTaskQueue.class.getDeclaredField("_cur$volatile"));
    } catch(Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Tries to add task to the queue and returns `true` on success,
   * or `false` if the queue is closed.
   */
  public final boolean addTask(final Runnable element) {
    while (true) {
      final Unsafe unsafe = UnsafeAccess.UNSAFE;
      final long offset = LockFreeTaskQueue.curOffset;
      final QueueCore queueCore = (QueueCore) unsafe.getObjectVolatile(this, offset);
      final int addResult = queueCore.addLast(element);
      if (addResult == 0) {
        return true;
      }
      if (addResult != 1) {
        if (addResult != 2) {
          continue;
        }
        return false;
      }
      // the current segment is frozen: move on to the next one
      final QueueCore queueCore_Next = queueCore.next();
      Unsafe current;
      do {
        current = UnsafeAccess.UNSAFE;
      } while (!current.compareAndSwapObject(this, LockFreeTaskQueue.curOffset, queueCore, queueCore_Next)
          && current.getObjectVolatile(this, offset) == queueCore);
    }
  }

  /**
   * Closes the queue for further {@link #addTask} attempts.
   */
  public final void close() {
    while (true) {
      final Unsafe unsafe = UnsafeAccess.UNSAFE;
      final long offset = LockFreeTaskQueue.curOffset;
      final QueueCore queueCore = (QueueCore) unsafe.getObjectVolatile(this, offset);
      if (queueCore.close()) {
        return;
      }
      final QueueCore queueCore_Next = queueCore.next();
      while (!UnsafeAccess.UNSAFE.compareAndSwapObject(this, LockFreeTaskQueue.curOffset, queueCore, queueCore_Next)
          && UnsafeAccess.UNSAFE.getObjectVolatile(this, offset) == queueCore) {}
    }
  }

  /**
   * Number of tasks in the current segment, taken from the tail and head
   * indices packed into its state word.
   */
  public final int size() {
    final QueueCore queueCore = (QueueCore) UnsafeAccess.UNSAFE.getObjectVolatile(this, curOffset);
    final long state = UnsafeAccess.UNSAFE.getLongVolatile(queueCore, QueueCore.stateOffset);
    return 0x3fffffff & (int) ((state & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & state);
  }

  /**
   * Removes the first element if this queue is not empty.
   */
  public final Object removeFirst() {
    while(true) {
      final Unsafe unsafe = UnsafeAccess.UNSAFE;
      final long offset = LockFreeTaskQueue.curOffset;
      final QueueCore queueCore = (QueueCore) unsafe.getObjectVolatile(this, offset);
      final Object obj = queueCore.removeFirstOrNull();
      if (obj != QueueCore.REMOVE_FROZEN) {
        return(obj);
      }
      final QueueCore queueCore_Next = queueCore.next();
      while (!UnsafeAccess.UNSAFE.compareAndSwapObject(this, LockFreeTaskQueue.curOffset, queueCore, queueCore_Next)
          && UnsafeAccess.UNSAFE.getObjectVolatile(this, offset) == queueCore) {}
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
