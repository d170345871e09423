// Stands in for Compose foundation's selectable text node parts (SelectionController with its registrar and StaticTextSelectionParams, the text node it delegates to, the coordinate finder) and the Modifier.Node interfaces it implements; the text node's and the finder's bodies are not in the first commit, so calling them throws saying so.
package unnamed;

import kotlin.jvm.functions.Function1;

/** DelegatingNode under the name the text node uses. */
abstract class DelegatingModifierNode extends DelegatingNodeBase {
    void addDelegate(BaseWorker delegate) {
        installDelegate(delegate);
    }

    static UnsupportedOperationException unseen(String name) {
        return new UnsupportedOperationException(name + ": its body is not in the first commit");
    }
}

/** LayoutModifierNode as the text nodes implement it. */
interface MeasuringNode {
    int minIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int height);

    int minIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width);

    int maxIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int height);

    int maxIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width);

    MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints);
}

/** IntrinsicMeasureScope under the text nodes' name. */
interface IntrinsicScope extends dc2 {
}

/** DrawModifierNode. */
interface DrawingNode {
    void draw(DrawScope scope);
}

/** ContentDrawScope. */
class DrawScope {
}

/** GlobalPositionAwareModifierNode. */
interface PositionAwareNode {
    void onGloballyPositioned(NodeCoordinator coordinates);
}

/** CompositionLocalConsumerModifierNode. */
interface LocalsConsumerNode {
}

/** The interaction callbacks (a press starting and ending). */
interface InteractionNode {
    void onInteraction(InteractionEvent event);

    void onInteractionEnded();
}

/** ObserverModifierNode. */
interface ReadObservingNode {
    void onReadsChanged();
}

final class InteractionEvent {
}

/** LayoutCoordinates. */
final class Coordinates {
}

/** AnnotatedString. */
final class AnnotatedText {
}

/** FontFamily.Resolver. */
final class FontResolver {
}

interface PositionCallback {
    void invoke(long selectableId);
}

/** SelectionRegistrar: whether positions are pending, and who hears a selectable move. */
final class SelectionRegistry {
    boolean pending;
    PositionCallback onPositionChange;
}

/** StaticTextSelectionParams: the node's coordinator, text layout and layout coordinates. */
final class SelectionParams {
    final Object coordinator;
    final Object layout;
    final Object coordinates;

    SelectionParams(Object coordinator, Object layout, Object coordinates) {
        this.coordinator = coordinator;
        this.layout = layout;
        this.coordinates = coordinates;
    }

    /** copy with a defaults mask: a set bit (1, 2, 4) keeps that field. */
    static SelectionParams copy(SelectionParams p, Object coordinator, Object layout, Object coordinates, int mask) {
        return new SelectionParams((mask & 1) != 0 ? p.coordinator : coordinator, (mask & 2) != 0 ? p.layout : layout,
            (mask & 4) != 0 ? p.coordinates : coordinates);
    }
}

/** SelectionController: its params, registrar and id, and whether a selection gesture is under way. */
final class SelectionTracker {
    SelectionParams state = new SelectionParams(null, null, null);
    final SelectionRegistry registry = new SelectionRegistry();
    final long selectableId;
    boolean selecting;

    SelectionTracker(long selectableId) {
        this.selectableId = selectableId;
    }

    void start() {
        selecting = true;
    }

    void stop() {
        selecting = false;
    }
}

/** TextAnnotatedStringNode: lays out and draws the text (its body is not in the first commit). */
final class TextLayoutNode extends BaseWorker implements MeasuringNode, DrawingNode {
    TextLayoutNode(AnnotatedText text, TextStyle style, FontResolver fontResolver, Function1 onLayout, int overflow, boolean softWrap,
            int maxLines, int minLines, java.util.List placeholders, Function1 onPlaceholderLayout, SelectionTracker selection, Object color) {
    }

    public int minIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int height) {
        throw DelegatingModifierNode.unseen("TextLayoutNode.minIntrinsicWidth");
    }

    public int minIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width) {
        throw DelegatingModifierNode.unseen("TextLayoutNode.minIntrinsicHeight");
    }

    public int maxIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int height) {
        throw DelegatingModifierNode.unseen("TextLayoutNode.maxIntrinsicWidth");
    }

    public int maxIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width) {
        throw DelegatingModifierNode.unseen("TextLayoutNode.maxIntrinsicHeight");
    }

    public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        throw DelegatingModifierNode.unseen("TextLayoutNode.measure");
    }

    public void draw(DrawScope scope) {
        throw DelegatingModifierNode.unseen("TextLayoutNode.draw");
    }
}

/** The ancestor visitor that finds the node's layout coordinates (its body is not in the first commit). */
final class CoordinatesFinderLambda implements Function1 {
    CoordinatesFinderLambda(StateHolder2 holder, BaseWorker node, byte kind) {
    }

    @Override
    public Object invoke(Object node) {
        throw DelegatingModifierNode.unseen("CoordinatesFinderLambda");
    }
}

/** traverseAncestors: the node, then its parents, while the visitor answers true. */
final class NodeTraversals {
    static void visit(BaseWorker node, Function1 visitor) {
        for (BaseWorker n = node; n != null; n = n.parent) {
            if (Boolean.FALSE.equals(visitor.invoke(n))) {
                break;
            }
        }
    }
}

final class ErrorFactory {
    static IllegalArgumentException illegalArgument(String message) {
        return new IllegalArgumentException(message);
    }
}
