// Stands in for kotlinx.coroutines' CoroutineDispatcher (so0, dispatch as D), kotlin's Lazy (tt4) and ArrayDeque (vs), and AndroidUiDispatcher's main-thread factory (a5), per-looper thread local (qj), dispatch callback (rj) and frame clock (uj), under the names ChoreographerDispatcher uses.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

/** CoroutineDispatcher: D dispatches a block to run in the given context. */
abstract class so0 {
    public abstract void D(qo0 context, Runnable block);
}

/** Lazy: the value is made by the factory on first read. */
final class tt4 {
    private Function0<Object> factory;
    private Object value;

    tt4(Function0<Object> factory) {
        this.factory = factory;
    }

    synchronized Object getValue() {
        if (factory != null) {
            value = factory.invoke();
            factory = null;
        }
        return value;
    }
}

/** ArrayDeque. */
final class vs extends java.util.ArrayDeque<Object> {
}

/** The main thread's dispatcher, made on first use (kind 10). */
final class a5 implements Function0<Object> {
    final byte kind;

    a5(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Looper main = Looper.getMainLooper();
        Handler handler = new Handler(main);
        if (Looper.myLooper() == main) {
            return new ChoreographerDispatcher(Choreographer.getInstance(), handler);
        }
        Choreographer[] choreographer = new Choreographer[1];
        java.util.concurrent.CountDownLatch made = new java.util.concurrent.CountDownLatch(1);
        handler.post(() -> {
            choreographer[0] = Choreographer.getInstance();
            made.countDown();
        });
        try {
            made.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        return new ChoreographerDispatcher(choreographer[0], handler);
    }
}

/** The dispatcher of the current thread's looper (kind 0). */
final class qj extends ThreadLocal<ChoreographerDispatcher> {
    final byte kind;

    qj(byte kind) {
        this.kind = kind;
    }

    @Override
    protected ChoreographerDispatcher initialValue() {
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("no Looper on this thread");
        }
        return new ChoreographerDispatcher(Choreographer.getInstance(), new Handler(looper));
    }
}

/** The dispatcher's callback: as a Runnable it drains the queue; on a frame it drains it, then runs the frame's callbacks. */
final class rj implements Runnable, Choreographer.FrameCallback {
    final ChoreographerDispatcher dispatcher;

    rj(ChoreographerDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        ChoreographerDispatcher d = dispatcher;
        d.drainQueue();
        synchronized (d.lock) {
            if (d.pendingTasks.isEmpty()) {
                d.choreographer.removeFrameCallback(this);
                d.frameScheduled = false;
            }
        }
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        ChoreographerDispatcher d = dispatcher;
        d.handler.removeCallbacks(this);
        d.drainQueue();
        ArrayList toRun;
        synchronized (d.lock) {
            if (!d.frameScheduled) {
                return;
            }
            d.frameScheduled = false;
            toRun = d.pendingTasks;
            d.pendingTasks = d.swapTasks;
            d.swapTasks = toRun;
        }
        for (Object callback : toRun) {
            ((Choreographer.FrameCallback) callback).doFrame(frameTimeNanos);
        }
        toRun.clear();
    }
}

/** The frame clock of a dispatcher's choreographer. */
final class uj {
    final Choreographer choreographer;
    final ChoreographerDispatcher dispatcher;

    uj(Choreographer choreographer, ChoreographerDispatcher dispatcher) {
        this.choreographer = choreographer;
        this.dispatcher = dispatcher;
    }
}
