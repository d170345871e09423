package unnamed;

import android.content.BroadcastReceiver;

/** The component's injector for HiltBroadcastReceiver subclasses: sets the receiver's injected fields. */
public interface BroadcastReceiverInjector {
    void injectReceiver(BroadcastReceiver receiver);
}
