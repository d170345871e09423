// Stands in for androidx.compose.animation.ChangeSize (expand/shrink: alignment, size lambda, spec, clip).
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Identity equality here, unlike Compose's data class ChangeSize.
 */
public final class SizeChange {
    public final EasingCurve alignment;
    public final Function1 size;
    public final AnimationParams animationSpec;
    public final boolean clip;

    public SizeChange(EasingCurve alignment, Function1 size, AnimationParams animationSpec, boolean clip) {
        this.alignment = alignment;
        this.size = size;
        this.animationSpec = animationSpec;
        this.clip = clip;
    }
}
