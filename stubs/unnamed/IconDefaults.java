// Stands in for androidx.compose.foundation.layout.BoxKt under the name AppUtils uses (c the box measure policy, a Box with only a modifier: an empty view).
package unnamed;

public final class IconDefaults {
    private IconDefaults() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static AlignmentSpec c(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new AlignmentSpec(alignment);
    }

    /** Box(modifier): an empty view of that size. */
    public static void a(UiModifier modifier, ComposerImpl composer, int changed) {
        Spacers.spacer(composer, modifier);
    }
}
