/*
 * Releases the wrapped component whenever the host reports a pause or a stop; creation does
 * nothing, so a pause followed by a stop calls release twice.
 */
package unnamed;

/**
 * 生命周期回调，在 onPause 和 onStop 时释放组件
 */
public final class ComponentLifecycleCallbacks implements LifecycleCallbacks {

    public final LifecycleComponent component;

    public ComponentLifecycleCallbacks(LifecycleComponent component) {
        this.component = component;
    }

    @Override
    public void onCreate() { }

    @Override
    public void onPause() {
        this.component.release();
    }

    @Override
    public void onStop() {
        this.component.release();
    }
}
