// Stands in for the lifecycle effect's observer (kind 0): hands each lifecycle event to the callback.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;

public final class LifecycleCallbackObserver implements LifecycleEventObserver {
    public final Function1 onEvent;
    public final byte kind;

    public LifecycleCallbackObserver(Function1 onEvent, byte kind) {
        this.onEvent = onEvent;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        onEvent.invoke(event);
    }
}
