/*
 * Queues runnables and runs them in batches from one callback that is posted both to a Handler and
 * to the Choreographer. D appends a runnable under lock. Only the first enqueue since the queue
 * was last found empty posts the rj callback, which is built around this dispatcher. drainQueue
 * pops and runs tasks one at a time and holds lock only around each queue access. It repeats until
 * a final locked check finds the queue empty. lock guards queue and both flags.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;

public final class ChoreographerDispatcher extends so0 {
    public static final tt4 SHARED;
    public static final qj LOCAL;
    /**
     * Set by the first D after a drain and cleared only by drainQueue, so a burst of D calls posts
     * the callback once.
     */
    public boolean dispatchScheduled;
    public boolean frameScheduled;
    public final Choreographer choreographer;
    public final Handler handler;
    public final Object lock;
    public final vs queue;
    public ArrayList pendingTasks;
    public ArrayList swapTasks;
    public final rj callback;
    public final uj frameClock;

    static {
        a5 factory = new a5((byte) 10);
        SHARED = new tt4(factory);
        LOCAL = new qj((byte) 0);
    }

    public ChoreographerDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.lock = new Object();
        this.queue = new vs();
        this.pendingTasks = new ArrayList<>();
        this.swapTasks = new ArrayList<>();
        this.callback = new rj(this);
        this.frameClock = new uj(choreographer, this);
    }

    @Override
    public final void D(qo0 context, Runnable runnable) {
        synchronized (this.lock) {
            this.queue.addLast(runnable);
            // Schedule both a handler post and a frame callback, whichever comes first drains the queue.
            if (!this.dispatchScheduled) {
                this.dispatchScheduled = true;
                this.handler.post(this.callback);
                if (!this.frameScheduled) {
                    this.frameScheduled = true;
                    this.choreographer.postFrameCallback(this.callback);
                }
            }
        }
    }

    public final void drainQueue() {
        boolean more;
        do {
            Runnable runnable;
            synchronized (this.lock) {
                // Each task runs outside lock, so other threads can keep calling D while it runs;
                // anything they enqueue is picked up by this same loop.
                runnable = (Runnable) (this.queue.isEmpty() ? null : this.queue.removeFirst());
            }
            while (runnable != null) {
                runnable.run();
                synchronized (this.lock) {
                    runnable = (Runnable) (this.queue.isEmpty() ? null : this.queue.removeFirst());
                }
            }
            // The empty check and the clearing of dispatchScheduled share one locked block. If
            // they were split, a D in between would see the flag still set, skip posting, and
            // leave its runnable undrained.
            synchronized (this.lock) {
                if (this.queue.isEmpty()) {
                    more = false;
                    this.dispatchScheduled = false;
                } else {
                    more = true;
                }
            }
        } while (more);
    }
}
