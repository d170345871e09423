// Stands in for ComposeUiNode.Companion: the node constructor and the setters of a layout node; ListItemDefaults.colors (itemColors); RunLatestSlot's context key.
package unnamed;

public final class LayoutKeys {
    public static final NodeSetter measurePolicyKey = new NodeSetter(NodeSetter.POLICY);
    public static final NodeSetter densityKey = new NodeSetter(NodeSetter.LOCALS);
    public static final NodeSetter hashKey = new NodeSetter(NodeSetter.HASH);
    public static final NodeSetter modifierKey = new NodeSetter(NodeSetter.MODIFIER);
    public static final NodeSetter MEASURE_POLICY = measurePolicyKey;
    public static final NodeSetter LOCAL_MAP = densityKey;
    public static final NodeSetter KEY_HASH = hashKey;
    public static final NodeSetter MODIFIER = modifierKey;
    public static final NodeSetter SET_MEASURE_POLICY = measurePolicyKey;
    public static final NodeSetter SET_LOCALS = densityKey;
    public static final NodeSetter SET_COMPOSITE_KEY = hashKey;
    public static final NodeSetter SET_MODIFIER = modifierKey;
    /** The same setters under AppUtils' letter names. */
    public static final NodeSetter p = measurePolicyKey;
    public static final NodeSetter o = densityKey;
    public static final NodeSetter q = hashKey;
    public static final NodeSetter n = modifierKey;
    public static final SlotFactory slotFactory = new SlotFactory();
    public static final ComposerKey measurePolicy = new ComposerKey(NodeSetter.POLICY);
    public static final ComposerKey locals = new ComposerKey(NodeSetter.LOCALS);
    public static final ComposerKey keyHash = new ComposerKey(NodeSetter.HASH);
    public static final ComposerKey modifier = new ComposerKey(NodeSetter.MODIFIER);
    /** RunLatestSlot's context key. */
    public static final kotlin.coroutines.CoroutineContext.Key<RunLatestSlot> runLatestSlot = new kotlin.coroutines.CoroutineContext.Key<RunLatestSlot>() {
    };
    /** The key DispatchLambda hands an event's payload on with. */
    public static final Object DEFAULT = new Object();

    /** ListItemDefaults.colors(containerColor). */
    public static ItemColors itemColors(long containerColor, ComposerImpl composer) {
        // Only the container colour is kept and the composer is ignored here, unlike Material 3's
        // ListItemDefaults.colors, which takes its other colours from the current theme.
        return new ItemColors(containerColor);
    }
}
