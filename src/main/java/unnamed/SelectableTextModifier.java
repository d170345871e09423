/*
 * A text modifier node that delegates measuring, intrinsics and drawing to an inner TextLayoutNode
 * while keeping a SelectionTracker informed. Attach, read changes and detach update the tracker's
 * state with layout coordinates found by walking the node tree. Global positioning stores the
 * coordinator and notifies the registry. Interaction start and end switch the tracker on and off
 * exactly once per transition, guarded by selectionActive. The constructor rejects a null
 * controller.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class SelectableTextModifier extends DelegatingModifierNode implements MeasuringNode, DrawingNode, PositionAwareNode, LocalsConsumerNode, PointerInputNode, InteractionNode, ReadObservingNode {

    /**
     * True between an interaction that started selection and the matching end, so start and stop
     * are never called twice in a row.
     */
    public boolean selectionActive;
    public SelectionTracker selectionController;
    public final TextLayoutNode delegate;

    public SelectableTextModifier(
        AnnotatedText text,
        TextStyle style,
        FontResolver fontResolver,
        Function1 onLayout,
        int overflow,
        boolean softWrap,
        int maxLines,
        int minLines,
        List placeholders,
        Function1 onPlaceholderLayout,
        SelectionTracker selectionController
    ) {
        this.selectionController = selectionController;
        // The controller is passed into the layout node as well, so both share the same tracker.
        TextLayoutNode node = new TextLayoutNode(text, style, fontResolver, onLayout, overflow, softWrap, maxLines, minLines, placeholders, onPlaceholderLayout, selectionController, null);
        // Registering the delegate makes the layout node part of this node's chain; measure and
        // draw below rely on it.
        this.addDelegate(node);
        this.delegate = node;
        // The check runs after the delegate has been built, so a null controller still fails
        // construction with an IllegalArgumentException-style error.
        if (this.selectionController == null) {
            String message = "Do not use SelectionCapableStaticTextModifier unless selectionController != null";
            throw ErrorFactory.illegalArgument(message);
        }
    }

    @Override
    public final void onGloballyPositioned(NodeCoordinator coordinator) {
        SelectionTracker controller = this.selectionController;
        if (controller != null) {
            // The new coordinator is copied into the tracker's state before the registry's pending
            // flag is cleared and its position callback, if set, is given this selectable's id.
            controller.state = SelectionParams.copy(controller.state, coordinator, null, null, 6);
            SelectionRegistry registry = controller.registry;
            long selectableId = controller.selectableId;
            registry.pending = false;
            PositionCallback callback = registry.onPositionChange;
            if (callback != null) {
                callback.invoke(selectableId);
            }
        }
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int size) {
        // All four intrinsic queries are forwarded unchanged to the layout node.
        return this.delegate.minIntrinsicWidth(scope, measurable, size);
    }

    @Override
    public final void onInteractionEnded() {
        // Stop is sent only when a selection is active, so an end without a prior start does
        // nothing.
        if (this.selectionActive) {
            this.selectionActive = false;
            SelectionTracker controller = this.selectionController;
            if (controller != null) {
                controller.stop();
            }
        }
    }

    @Override
    public final void onReadsChanged() {
        SelectionTracker controller = this.selectionController;
        if (controller != null) {
            // Coordinates are found again on every read change, and the result may be null when
            // the traversal finds none.
            Coordinates coordinates = this.findLayoutCoordinates();
            controller.state = SelectionParams.copy(controller.state, null, null, coordinates, 3);
        }
    }

    @Override
    public final boolean sharePointerInputWithSiblings() {
        // Pointer input is not shared with sibling nodes.
        return false;
    }

    @Override
    public final void onAttach() {
        SelectionTracker controller = this.selectionController;
        if (controller != null) {
            Coordinates coordinates = this.findLayoutCoordinates();
            controller.state = SelectionParams.copy(controller.state, null, null, coordinates, 3);
        }
    }

    @Override
    public final void draw(DrawScope scope) {
        this.delegate.draw(scope);
    }

    @Override
    public final void onDetach() {
        SelectionTracker controller = this.selectionController;
        if (controller != null) {
            // Detaching copies the state with no coordinates, so the tracker no longer keeps this
            // node's layout.
            controller.state = SelectionParams.copy(controller.state, null, null, null, 3);
        }
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int size) {
        return this.delegate.minIntrinsicHeight(scope, measurable, size);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        return this.delegate.measure(scope, measurable, constraints);
    }

    public final Coordinates findLayoutCoordinates() {
        // The lambda fills the holder during the traversal; if it never sets a value, null is
        // returned.
        StateHolder2 holder = new StateHolder2();
        NodeTraversals.visit(this, new CoordinatesFinderLambda(holder, this, (byte) 1));
        return (Coordinates) holder.value;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int size) {
        return this.delegate.maxIntrinsicWidth(scope, measurable, size);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int size) {
        return this.delegate.maxIntrinsicHeight(scope, measurable, size);
    }

    @Override
    public final void onInteraction(InteractionEvent event) {
        if (!this.selectionActive) {
            this.selectionActive = true;
            SelectionTracker controller = this.selectionController;
            if (controller != null) {
                controller.start();
            }
        }
    }

}
