// Stands in for Foundation's AnchoredDraggableState (its lastVelocity and offset), DraggableAnchors, AnchoredDragScope and the animateTo that anchoredDrag runs; the animation jumps to its target, as the stand-in Animatable does.
package unnamed

import androidx.compose.animation.core.AnimationSpec

/** DraggableAnchors: the offset of each anchored value, NaN for a value without an anchor. */
class AnchorTable(private val anchors: Map<Any?, Float>) {
    fun positionOf(value: Any?): Float = anchors[value] ?: Float.NaN
}

/** AnchoredDragScope: moves the state's offset to newOffset. */
fun interface MoveScope {
    fun dragTo(newOffset: Float, lastKnownVelocity: Float)
}

typealias EasingConfig = AnimationSpec<Float>

/** AnchoredDraggableState.lastVelocity's float state. */
class VelocityState(var value: Float) {
    fun currentValue(): Float = value
}

class SequenceRunner {
    val velocityState = VelocityState(0f)

    /** The current offset, NaN until the first drag. */
    var offset: Float = Float.NaN

    /** animateTo: from the current offset (0 while unset) to the target's anchor, when it has one and is elsewhere. */
    suspend fun runToTarget(velocity: Float, scope: MoveScope, anchors: AnchorTable, target: Any?, spec: EasingConfig) {
        val targetOffset = anchors.positionOf(target)
        val prev = if (offset.isNaN()) 0f else offset
        if (!targetOffset.isNaN() && prev != targetOffset) {
            // A settled spring ends at rest.
            scope.dragTo(targetOffset, 0f)
        }
    }
}
