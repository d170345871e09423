// Stands in for androidx.compose.animation.core.AnimationVector1D (the one value a).
package unnamed;

public final class AnimationValue {
    public float a;

    public AnimationValue(float a) {
        this.a = a;
    }
}
