// Stands in for androidx.compose.animation.core.AnimationVector1D: one animated float.
package unnamed;

public final class FloatVector {
    public float value;

    public FloatVector(float value) {
        this.value = value;
    }
}
