// Stands in for Compose animation's enter/exit node pieces as EnterExitModifierNode and its placement (OffsetAdjuster, with R8 names) use them: the node base, Transition.DeferredAnimation (animations jump to the value for the target state), the values it gives, and the merged lambdas whose bodies no file holds, which throw saying so.
package unnamed;

import kotlin.jvm.functions.Function1;

enum EnterExitState {
    PreEnter, Visible, PostExit
}

/** The enter/exit node's R8 base: B its lookahead transition and F its alignment, which no file sets. */
abstract class d71 extends BaseWorker {
    public ig4 B;
    public ec F;
}

/** Modifier.Node with its kind set. */
abstract class NodeBase extends d71 {
    NodeBase(byte kindSet) {
    }
}

/** LayoutModifierNode with DrawModifierNode. */
interface LayoutDrawNode {
    MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints);

    void drawContent(ContentDrawScope scope);
}

class ContentDrawScope {
}

/** Transition.DeferredAnimation: its spec is not run; the value is the one for the transition's target state. */
final class TransitionAnimation {
    final AnimatedVisibilityScope scope;

    TransitionAnimation(AnimatedVisibilityScope scope) {
        this.scope = scope;
    }

    AnimatedValue animate(Object spec, Object initial, Object velocity, Function1 targetValueByState) {
        return new AnimatedValue(targetValueByState.invoke(scope.targetState.getValue()));
    }
}

/** State (yo4, u75 under R8's names). */
interface u75 extends yo4 {
}

final class AnimatedValue implements u75 {
    private final Object value;

    AnimatedValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}

/** The node's animated change: the scales, the pivot, the offset and the size it goes through. */
final class ChangeData {
    boolean specified;
    float startScale;
    float endScale;
    PivotProvider pivotProvider;
    long offset;
    long size;

    boolean isSpecified() {
        return specified;
    }
}

interface PivotProvider {
    float value();
}

/** The node's animations and transitions as one configuration. */
final class TransitionConfig {
    TransitionAnimation sizeAnimation;
    TransitionAnimation offsetAnimation;
    TransitionAnimation alignmentAnimation;
    ChangeData changeData;
    AnimatedVisibilityScope visibleScope;
    EnterTransitionHolder enterInfo;
    ExitTransitionHolder exitInfo;
}

/** IntOffset, boxed. */
final class IntOffset {
    final long packedValue;

    IntOffset(long packedValue) {
        this.packedValue = packedValue;
    }
}

final class ScaleFactor {
    final float x;
    final float y;

    ScaleFactor(float x, float y) {
        this.x = x;
        this.y = y;
    }
}

final class FloatValue {
    final float value;

    FloatValue(float value) {
        this.value = value;
    }
}

/** Offset's packed components. */
final class OffsetComponents {
    static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}

/** A merged lambda of the enter/exit node whose body is not in the first commit. */
class UnseenLambda implements Function1, t11 {
    private final String name;

    UnseenLambda(String name) {
        this.name = name;
    }

    @Override
    public Object invoke(Object argument) {
        throw new UnsupportedOperationException(name + ": its body is not in the first commit");
    }
}

final class SpecFunction extends UnseenLambda {
    SpecFunction(EnterExitModifierNode node, byte kind) {
        super("SpecFunction kind " + kind);
    }
}

final class EnterTransitionFunction extends UnseenLambda {
    EnterTransitionFunction(EnterTransitionHolder enter, ExitTransitionHolder exit, byte kind) {
        super("EnterTransitionFunction kind " + kind);
    }
}

final class ExitTransitionFunction extends UnseenLambda {
    ExitTransitionFunction(EnterTransitionHolder enter, ExitTransitionHolder exit, ChangeData change, byte kind) {
        super("ExitTransitionFunction kind " + kind);
    }
}

final class OffsetFunction extends UnseenLambda {
    OffsetFunction(EnterExitModifierNode node, long size, byte kind) {
        super("OffsetFunction kind " + kind);
    }
}

/** Kind 3 a target value by state, kind 2 the graphics layer block. */
final class TransitionLambda extends UnseenLambda {
    TransitionLambda(DefaultOffset origin, EnterTransitionHolder enter, ExitTransitionHolder exit, ChangeData change, byte kind) {
        super("TransitionLambda kind " + kind);
    }

    TransitionLambda(ChangeData change, AnimatedValue size, AnimatedValue offset, AnimatedValue alignment, byte kind) {
        super("TransitionLambda kind " + kind);
    }
}

/** Places the measured child where it is (kinds 1 and 2). */
final class PlacementLambda implements Function1 {
    private final Placeable placeable;

    PlacementLambda(Placeable placeable, byte kind) {
        this.placeable = placeable;
    }

    @Override
    public Object invoke(Object scope) {
        nq3.h((nq3) scope, placeable, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}

/** A graphics layer block (GraphicsLayerScope.() -> Unit). */
interface t11 {
}

/** Lambda (kotlin.jvm.internal) under R8's name. */
abstract class th2 extends kotlin.jvm.internal.Lambda {
    th2(int arity) {
        super(arity);
    }
}

/** The lookahead offset the placement records: b whether it is recorded, i the offset. */
class ig4 {
    public long i;

    public boolean b() {
        throw new UnsupportedOperationException("ig4.b: its body is not in the first commit");
    }
}

/** Alignment.align(size, space, layoutDirection). */
interface ec {
    long a(long size, long space, di2 layoutDirection);
}

/** IntOffset under R8's name: a its packed value, c the sum of two packed offsets. */
final class sa2 {
    public final long a;

    sa2(long a) {
        this.a = a;
    }

    static long c(long first, long second) {
        return ((long) ((int) (first >> 32) + (int) (second >> 32)) << 32) | (((int) first + (int) second) & 0xFFFFFFFFL);
    }
}
