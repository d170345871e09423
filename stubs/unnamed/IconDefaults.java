// Stands in for androidx.compose.foundation.layout.BoxKt's box measure policy (c) under the name AppUtils uses.
package unnamed;

public final class IconDefaults {
    private IconDefaults() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static AlignmentSpec c(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new AlignmentSpec(alignment);
    }
}
