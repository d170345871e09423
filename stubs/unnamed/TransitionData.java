// Stands in for androidx.compose.animation.TransitionData (fade, slide, size change, scale; the last int is
// the default-argument mask of its synthetic constructor).
package unnamed;

public final class TransitionData {
    public final FadeSpec fade;
    public final Object slide;
    public final SizeChange changeSize;
    public final ScaleSpec scaleSpec;
    public final Object hold;

    public TransitionData(FadeSpec fade, Object slide, SizeChange changeSize, ScaleSpec scaleSpec, Object hold, int mask) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.scaleSpec = scaleSpec;
        this.hold = hold;
    }
}
