// Stands in for the Compose layout calls of the top app bar row that RowContentLambda kind 0 emits (IntrinsicSize, height(IntrinsicSize), windowInsetsPadding, rowMeasurePolicy, maybeCachedBoxMeasurePolicy, RowScope.weight, the composite-key setter) and for the composables its other kinds call, whose bodies no file holds.
package unnamed;

/** IntrinsicSize. */
enum SizeMode {
    Min, Max
}

/** Modifier.height(IntrinsicSize): sizes are not measured here, so it changes nothing. */
final class RecomposeAction {
    static UiModifier withSize(UiModifier modifier, SizeMode size) {
        return modifier;
    }
}

final class RowMeasurePolicies {
    static RowPolicy create(Object arrangement, RowAlignment alignment, ComposerImpl composer, int changed) {
        return RowPolicies.rowMeasurePolicy(arrangement, (AlignmentConstants) alignment, composer, changed);
    }
}

final class AlignmentFactory {
    static AlignmentSpec boxPolicy(EasingCurve alignment, boolean propagateMinConstraints) {
        return new AlignmentSpec((BoxAlignment) alignment);
    }
}

/** The leading slot as the row composes it (its content colour is not applied here). */
final class SlotResolver {
    static BinaryFunction resolve(BinaryFunction slot, long color, ComposerImpl composer) {
        return slot instanceof ComposableBlock ? slot : new ComposableBlockSlot(slot);
    }

    private static final class ComposableBlockSlot extends ComposableBlock implements BinaryFunction {
        ComposableBlockSlot(Object block) {
            super(0, false, block);
        }
    }
}

/** RowScope.weight(weight, fill). */
final class WeightModifier extends dk2 {
    WeightModifier(float weight, boolean fill) {
        super(weight, fill);
    }
}

/** A surface's content composable. */
interface SurfaceContent {
    void draw(SurfaceSpec spec, Modifier2 modifier, SurfaceStyle style, long color, ComposerHandle composer, int changed);
}

/** What the surface is drawn with (no member is read). */
final class SurfaceSpec {
}
