// Stands in for androidx.compose.animation.core.AnimationScope: the running animation's value and
// velocity, and its cancelAnimation (stop).
package unnamed;

public final class ScrollScope {
    public final MutableValueState valueHolder;
    public float velocity;
    public boolean running = true;

    public ScrollScope(float value, float velocity) {
        this.valueHolder = new MutableValueState(value);
        this.velocity = velocity;
    }

    public Object limit() {
        return velocity;
    }

    public void stop() {
        running = false;
    }
}
