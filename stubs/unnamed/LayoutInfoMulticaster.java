// Stands in for androidx.window's MulticastConsumer: one device listener per Context that hands each layout info to every registered callback.
package unnamed;

import android.content.Context;

import androidx.window.extensions.core.util.function.Consumer;

import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReentrantLock;

public final class LayoutInfoMulticaster implements Consumer {
    public final Context context;
    public final ReentrantLock lock = new ReentrantLock();
    public final LinkedHashSet listeners = new LinkedHashSet();
    public Object lastValue;

    public LayoutInfoMulticaster(Context context) {
        this.context = context;
    }

    @Override
    public void accept(Object value) {
        lock.lock();
        try {
            lastValue = value;
            for (Object listener : listeners) {
                ((LayoutCallback) listener).accept(value);
            }
        } finally {
            lock.unlock();
        }
    }

    // A callback added after a value arrived gets that value at once.
    public void addListener(LayoutCallback callback) {
        lock.lock();
        try {
            if (lastValue != null) {
                callback.accept(lastValue);
            }
            listeners.add(callback);
        } finally {
            lock.unlock();
        }
    }
}
