package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

/**
 * Base of the @AndroidEntryPoint broadcast receivers (Hilt's generated receiver base): the first
 * inject(context) has the application's component fill in the receiver's fields.
 */
public abstract class HiltBroadcastReceiver extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    public void inject(Context context) {
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    ((BroadcastReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectReceiver(this);
                    injected = true;
                }
            }
        }
    }
}
