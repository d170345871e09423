// Stands in for androidx.compose.runtime.DisposableEffectResult of two effects: kind 0 removes the
// lifecycle observer and runs the dispose callback; kind 2 takes the item out of its list. The
// composer disposes it when it leaves the composition.
package unnamed;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class EffectDisposer implements ComposerImpl.Forgettable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public EffectDisposer(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    public void dispose() {
        if (kind == 0) {
            ((LifecycleOwner) second).getLifecycle().removeObserver((LifecycleObserver) third);
            ((Action) first).run();
        } else {
            ((ListHolder) third).remove(second);
        }
    }

    @Override
    public void forgotten() {
        dispose();
    }
}
