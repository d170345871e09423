// Stands in for androidx.compose.animation.Scale (scale, transform origin, spec).
package unnamed;

public final class ScaleSpec {
    public final float scale;
    public final long size;
    public final AnimationParams animationSpec;

    public ScaleSpec(float scale, long transformOrigin, AnimationParams animationSpec) {
        this.scale = scale;
        // Scale's transformOrigin is stored here as size.
        this.size = transformOrigin;
        this.animationSpec = animationSpec;
    }
}
