// Stands in for Compose UI's DelegatingNode, PointerInputModifierNode, FocusEventModifierNode, SuspendingPointerInputModifierNode and TouchBoundsExpansion as the stylus handwriting node (PaddingModifierNode) uses them; the stand-in composer sends no pointer events.
package unnamed;

/** PointerInputModifierNode. */
interface PointerInputNode {
    default void onPointerEvent(SubscriberList event, PointerEventPass pass, long bounds) {
    }

    default void onCancelPointerInput() {
    }

    default boolean sharePointerInputWithSiblings() {
        return false;
    }
}

/** FocusEventModifierNode. */
interface FocusEventNode {
    void onFocusEvent(SourceHolder focusState);
}

/** PointerInputModifierNode.touchBoundsExpansion, packed. */
interface ModifierNodeRole {
    long getPadding();
}

/** PointerEvent (its changes are not kept). */
final class SubscriberList {
}

enum PointerEventPass {
    Initial, Main, Final
}

/** The node's callback (onHandwritingSlopExceeded), which only the pointer block calls. */
interface NodeState {
}

/** DelegatingNode: the nodes it delegates to are its children. */
class DelegatingNodeBase extends BaseWorker {
    void installDelegate(BaseWorker delegate) {
        delegate.parent = this;
        children.add(delegate);
    }
}

/** TouchBoundsExpansion's companion. */
final class BoundsExpansionCompanion {
}

final class BoundsExpansion {
    static final BoundsExpansionCompanion Companion = new BoundsExpansionCompanion();
}

final class BoundsExpansionDefaults {
    /** The layout-direction-aware flag of a packed expansion. */
    static final int defaultValue = 1;
}

/** TouchBoundsExpansion(start, top, end, bottom): each rounded to whole pixels, 15 bits each, layout-direction aware. */
final class PaddingUtils {
    static long packLtrb(float start, float top, float end, float bottom) {
        return (Math.round(start) & 0x7FFFL) | (Math.round(top) & 0x7FFFL) << 15 | (Math.round(end) & 0x7FFFL) << 30
            | (Math.round(bottom) & 0x7FFFL) << 45 | Long.MIN_VALUE;
    }
}
