// Stands in for androidx.compose.animation.core.AnimatableKt.Animatable(Float).
package unnamed;

public final class StateFactory {
    public static AnimatedFloat create(float initial) {
        return new AnimatedFloat(initial);
    }
}
