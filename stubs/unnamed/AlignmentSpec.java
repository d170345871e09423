// Stands in for a Box's MeasurePolicy (maybeCachedBoxMeasurePolicy) under the name AppUtils uses: a box node.
package unnamed;

public final class AlignmentSpec extends MeasurePolicy {
    public final BoxAlignment alignment;

    public AlignmentSpec(BoxAlignment alignment) {
        super(BOX);
        this.alignment = alignment;
    }
}
