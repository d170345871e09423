/*
 * Builds one of two composable bodies, chosen by kind, which each constructor sets. The first
 * constructor sets kind 0, which lays out FlowItems in a flow row. The second sets kind 1, which
 * emits a height-limited, padded row node and runs the given content inside it. Both branches cast
 * the composer to ComposerImpl and run only when the composer says execution is needed; otherwise
 * they skip to the end of the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda2 implements Function2 {

    /**
     * Branch selector for invoke: 0 for the flow-row body, and any other value, 1 here, for the
     * row-node body.
     */
    public final byte kind;
    public final float size;
    /**
     * Holds a FlowItems for kind 0 or a Padding for kind 1; invoke casts it according to kind.
     */
    public final Object data;
    public final ComposableLambda content;

    public ComposeLambda2(float size, FlowItems shadowElevation, ComposableLambda content) {
        this.kind = 0;
        this.size = size;
        this.data = shadowElevation;
        this.content = content;
    }

    /**
     * startPadding and endPadding are not kept; only size, the padding and the icon content reach
     * invoke.
     */
    public ComposeLambda2(float size, Padding modifier, float startPadding, float endPadding, ComposableLambda icon) {
        this.kind = 1;
        this.size = size;
        this.data = modifier;
        this.content = icon;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ComposableLambda content = this.content;
        Object data = this.data;
        float size = this.size;
        switch (kind) {
            case 0: {
                FlowItems items = (FlowItems) data;
                ComposerHandle composer = (ComposerHandle) composerArg;
                int changed = (Integer) changedArg;
                // The low two bits of changed equal 2 when the caller reports nothing new, e.g.
                // changed = 2 gives shouldRender false and skipFlag 0, letting shouldExecute
                // choose to skip.
                boolean shouldRender = (changed & 3) != 2;
                int skipFlag = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(skipFlag, shouldRender)) {
                    // The first arrangement always spaces by 8, the second by the stored size; the
                    // items and content go into a remembered ItemContentLambda keyed by a fixed
                    // group id.
                    FlowRowLayout.flowRow(null, new SpacedArrangement(8.0F, true, new CoroutineErrors((byte) 1)),
                            new SpacedArrangement(size, true, new CoroutineErrors((byte) 1)), null, 0, 0,
                            ComposeIcons.rememberUpdated(879927511, new ItemContentLambda(items, content, (byte) 5), impl), impl, 1572864, 57);
                } else {
                    impl.skipToGroupEnd();
                }

                return unit;
            }
            default: {
                Padding padding = (Padding) data;
                ComposerHandle composer = (ComposerHandle) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 3) != 2;
                int skipFlag = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(skipFlag, shouldRender)) {
                    // Caps the height at size with no minimum, then applies the stored padding
                    // outside that cap.
                    Modifier modifier = PaddingModifiers.padding(ModifierDefaults.heightIn(ModifierCompanion.INSTANCE, 0.0F, size, 1), padding);
                    RowMeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(IconSpec.start, TaggedPolicy.centerVertically, impl, 54);
                    int keyHash = Long.hashCode(impl.compoundKeyHash);
                    LocalMap localMap = impl.currentLocalMap();
                    Modifier materialized = LayoutUtils.materializeModifier(impl, modifier);
                    // Node emission must follow this order: start the reusable node, create or
                    // reuse it, set its properties, then emit the children and end with true.
                    impl.startReusableNode();
                    // While inserting, a new node is created from the factory; on recomposition
                    // the existing node at this slot is reused.
                    if (impl.inserting) {
                        impl.createNode(ComposerCache.NODE_FACTORY);
                    } else {
                        impl.useNode();
                    }

                    // Measure policy, locals, key hash and modifier are written onto the current
                    // node before any child content runs.
                    ComposeUtils.set(impl, LayoutKeys.MEASURE_POLICY, measurePolicy);
                    ComposeUtils.set(impl, LayoutKeys.LOCAL_MAP, localMap);
                    Integer boxedKeyHash = keyHash;
                    ComposeUtils.set(impl, LayoutKeys.KEY_HASH, boxedKeyHash);
                    ComposeUtils.updateKeyHash(impl);
                    ComposeUtils.set(impl, LayoutKeys.MODIFIER, materialized);
                    // An empty replaceable group is opened and closed at once, keeping the group
                    // structure the same across recompositions.
                    impl.startReplaceGroup(1884008924);
                    impl.end(false);
                    Integer contentFlags = 6;
                    // The content receives the row scope as receiver and fixed changed flags of 6.
                    content.invoke(RowScopeImpl.INSTANCE, impl, contentFlags);
                    impl.end(true);
                } else {
                    impl.skipToGroupEnd();
                }

                return unit;
            }
        }
    }

}
