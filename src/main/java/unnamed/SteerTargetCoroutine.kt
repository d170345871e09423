/*
 * Applies a drag event to steering. Mode 0 adds the offset to the stored position, rotates the
 * steerer toward the target angle, then applies steer. Any other mode hands the raw offset and
 * clamp state to steerStep.
 */
package unnamed

import kotlin.math.atan2

internal suspend fun SteerModel.steerTargetCoroutine(e: Event, active: Byte) {
    when (active.toInt()) {
        0 -> {
            val tFlow = targetFlow
            posX += e.offset.x
            posY += e.offset.y
            // Measured from the accumulated position, so successive events compound.
            val dx = posX - tFlow.value.x
            val dy = posY - tFlow.value.y
            // Angle measured from straight up, normalized to [0, 2π)
            var ang = atan2(dy, dx) - 1.5707964f
            if (ang < 0f) ang += 6.2831855f
            steerer.rotateTo(ang, listeners, false)
            SteerMath.applySteer(steerer, posX, posY, getCurrT(), tFlow.value)
        }
        else -> {
            val px = e.offset.x
            val py = e.offset.y
            val cur = getCurrT()
            val isClamped = clamped
            val tVal = targetFlow.value
            // This path leaves posX and posY unchanged.
            SteerMath.steerStep(steerer, px, py, cur, isClamped, tVal, listeners)
        }
    }
}
