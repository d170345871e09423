// Stands in for androidx.compose.animation.core.FloatSpringSpec (damping ratio, stiffness); animations jump here.
package unnamed;

public final class SpringConfig implements AnimationConfig {
    public final float dampingRatio;
    public final float stiffness;

    public SpringConfig(float dampingRatio, float stiffness) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
    }
}
