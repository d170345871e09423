// Stands in for androidx.compose.animation.core.Animatable of a Float: animations jump to their
// targets here, so it holds only the current value.
package unnamed;

public final class AnimatedFloat {
    private final MutableValueState value;

    public AnimatedFloat(float initial) {
        this.value = new MutableValueState(initial);
    }

    public Object getValue() {
        return value.getValue();
    }

    /** Animatable.animateTo as the lowered lambdas call it (spec, velocity, block and mask unread): a jump. */
    public static Object animateTo(AnimatedFloat animated, Object target, Object spec, Object velocity, Object block,
            kotlin.coroutines.Continuation<?> continuation, int mask) {
        animated.snapTo(((Number) target).floatValue());
        return kotlin.Unit.INSTANCE;
    }

    /** Animatable.snapTo (and, here, animateTo): the value jumps to the target. */
    public void snapTo(float target) {
        value.setValue(target);
    }
}
