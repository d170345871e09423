// Stands in for androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy: a frame layout.
package unnamed;

public final class BoxPolicies {
    public static BoxPolicy boxMeasurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new BoxPolicy();
    }
}
