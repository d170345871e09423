/*
 * Packs three composable row bodies into one two-argument lambda chosen by kind, casting the four
 * captured objects to whatever that body needs. Kind 0 lays out a row: an optional leading slot
 * inside a box, the caller's content in a weighted inner row, and a zero-width spacer after it.
 * Kind 1 forwards to IconSpec.labeledRow, and any other kind forwards to SurfaceContent.draw. Both
 * forwarding kinds pass flags computed from a constant rather than from the incoming changed
 * value. The second constructor always builds kind 0.
 */
package unnamed;

public final class RowContentLambda implements BinaryFunction {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final long index;

    /**
     * kind decides how first through fourth are cast later, so a wrong pairing of kind and
     * arguments fails only when invoke runs.
     */
    public RowContentLambda(Object first, Object second, Object third, Object fourth, long index, int flags, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.index = index;
    }

    /**
     * Always kind 0. leading goes to third and content to fourth, the order in which the kind 0
     * branch casts them back.
     */
    public RowContentLambda(ScrollStateHolder first, ScrollBehavior second, BinaryFunction third,
            long index, ComposableBlock fourth, long ignoredValue) {
        super();
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.index = index;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        Object fourth = this.fourth;
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                ScrollStateHolder scrollStateHolder = (ScrollStateHolder) first;
                ScrollBehavior scrollBehavior = (ScrollBehavior) second;
                BinaryFunction leading = (BinaryFunction) third;
                ComposableBlock content = (ComposableBlock) fourth;
                ComposerHandle composer = (ComposerHandle) arg;
                int changed = (Integer) arg2;
                EasingCurve boxAlignment = TaggedPolicy.boxAlignment;
                Integer zero = 0;
                // shouldRender is false only when the low two bits of changed are 2. Together with
                // bit 0 it decides between laying out the row and skipToGroupEnd.
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerCore core = (ComposerCore) composer;
                if (core.shouldExecute(forceFlag, shouldRender)) {
                    SizeMode max = SizeMode.Max;
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    Modifier2 rowModifier = Transitions.padded(ModifierDefaults.sizeRange(RecomposeAction.withSize(modifier, max), 0.0F, 32.0F, 1), scrollStateHolder);
                    RowAlignment rowAlignment = TaggedPolicy.rowAlignment;
                    RowPolicy rowPolicy = RowMeasurePolicies.create(scrollBehavior, rowAlignment, core, 48);
                    int keyHash = Long.hashCode(core.compoundKey);
                    LocalsMap locals = core.currentLocals();
                    Modifier2 materialized = LayoutUtils.materialize(core, rowModifier);
                    core.startNode();
                    boolean inserting = core.inserting;
                    NodeFactory constructor = ComposerCache.NODE_CONSTRUCTOR;
                    if (inserting) {
                        core.createNode(constructor);
                    } else {
                        core.useNode();
                    }
                    // The four node setters are read into locals once and reused for the row, the
                    // leading box and the content row. Each node applies policy, locals, composite
                    // key and modifier in that order.
                    NodeSetter setPolicy = LayoutKeys.SET_MEASURE_POLICY;
                    ComposerOps.set(core, setPolicy, rowPolicy);
                    NodeSetter setLocals = LayoutKeys.SET_LOCALS;
                    ComposerOps.set(core, setLocals, locals);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKey = LayoutKeys.SET_COMPOSITE_KEY;
                    ComposerOps.set(core, setKey, keyHashValue);
                    ComposerOps.finishKey(core);
                    NodeSetter setModifier = LayoutKeys.SET_MODIFIER;
                    ComposerOps.set(core, setModifier, materialized);
                    // A null leading slot is replaced by a zero-width spacer. Each outcome sits in
                    // its own keyed group, so the two cases keep distinct group keys.
                    if (leading != null) {
                        core.startGroup(1939929592);
                        AlignmentSpec boxPolicy = AlignmentFactory.boxPolicy(boxAlignment, false);
                        int boxKeyHash = Long.hashCode(core.compoundKey);
                        LocalsMap boxLocals = core.currentLocals();
                        Modifier2 boxModifier = LayoutUtils.materialize(core, modifier);
                        core.startNode();
                        if (core.inserting) {
                            core.createNode(constructor);
                        } else {
                            core.useNode();
                        }
                        ComposerOps.set(core, setPolicy, boxPolicy);
                        ComposerOps.set(core, setLocals, boxLocals);
                        StringUtil.applyKey(boxKeyHash, core, setKey, core);
                        ComposerOps.set(core, setModifier, boxModifier);
                        // The slot is resolved against index. A null result emits an empty group
                        // instead of invoking anything.
                        BinaryFunction resolved = SlotResolver.resolve(leading, this.index, core);
                        if (resolved != null) {
                            core.startGroup(1511530583);
                            ((ComposableBlock) resolved).invoke(core, zero);
                            core.endGroup(false);
                        } else {
                            core.startGroup(1511607463);
                            core.endGroup(false);
                        }
                        // The first close ends the box node and the second ends the leading group
                        // opened above.
                        core.endGroup(true);
                        core.endGroup(false);
                    } else {
                        core.startGroup(1940381975);
                        Spacers.add(core, ModifierDefaults.width(modifier, 0.0F));
                        core.endGroup(false);
                    }
                    // The content row is built with WeightModifier(1.0F, true) instead of the
                    // plain modifier, and its children come from content invoked with 0 as
                    // changed.
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    RowPolicy contentPolicy = RowMeasurePolicies.create(IconSpec.horizontalDefault, rowAlignment, core, 54);
                    int contentKeyHash = Long.hashCode(core.compoundKey);
                    LocalsMap contentLocals = core.currentLocals();
                    Modifier2 contentModifier = LayoutUtils.materialize(core, weight);
                    core.startNode();
                    if (core.inserting) {
                        core.createNode(constructor);
                    } else {
                        core.useNode();
                    }
                    ComposerOps.set(core, setPolicy, contentPolicy);
                    ComposerOps.set(core, setLocals, contentLocals);
                    StringUtil.applyKey(contentKeyHash, core, setKey, core);
                    ComposerOps.set(core, setModifier, contentModifier);
                    content.invoke(core, zero);
                    // Closes the content row node. The trailing group and spacer after it belong
                    // to the outer row, which endGroup(true) below closes.
                    core.endGroup(true);
                    core.startGroup(1941196407);
                    Spacers.add(core, ModifierDefaults.width(modifier, 0.0F));
                    core.endGroup(false);
                    core.endGroup(true);
                } else {
                    core.skipToGroupEnd();
                }
                return unit;
            }

            case 1: {
                String label = (String) first;
                Modifier2 modifier = (Modifier2) second;
                Action firstAction = (Action) third;
                Action secondAction = (Action) fourth;
                ComposerHandle composer = (ComposerHandle) arg;
                ((Integer) arg2).intValue();
                int updatedFlags = CoroutineUtils.updateFlags(1);
                IconSpec.labeledRow(label, modifier, firstAction, secondAction, this.index, composer, updatedFlags);
                return unit;
            }

            default: {
                SurfaceContent surfaceContent = (SurfaceContent) first;
                SurfaceSpec surfaceSpec = (SurfaceSpec) second;
                Modifier2 modifier2 = (Modifier2) third;
                SurfaceStyle surfaceStyle = (SurfaceStyle) fourth;
                ComposerHandle composer = (ComposerHandle) arg;
                ((Integer) arg2).intValue();
                // Same forwarding for the surface case, with updateFlags(196609) and index passed
                // through unchanged.
                int updatedFlags = CoroutineUtils.updateFlags(196609);
                surfaceContent.draw(surfaceSpec, modifier2, surfaceStyle, this.index, composer, updatedFlags);
                return unit;
            }
        }
    }
}
