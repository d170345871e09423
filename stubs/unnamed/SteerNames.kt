// Stands in for the model of a dial-like control that SteerTargetCoroutine steers with drag events (its centre, the pointer position it adds up, what turns, the value t and its listeners) and its steering steps; nothing in the tree builds one, so the steps are the steerer's own.
package unnamed

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.flow.StateFlow

/** The offset an event carries (packed: x high, y low). */
val Event.offset: Offset
    get() = Offset(Float.fromBits((packedValue shr 32).toInt()), Float.fromBits(packedValue.toInt()))

interface SteerModel {
    val targetFlow: StateFlow<Offset>
    var posX: Float
    var posY: Float
    val steerer: Steerer
    val listeners: List<(Float) -> Unit>
    val clamped: Boolean

    fun getCurrT(): Float
}

/** What the drag turns: to an angle (from straight up), and the two steps that follow a position. */
interface Steerer {
    fun rotateTo(angle: Float, listeners: List<(Float) -> Unit>, clamped: Boolean)

    fun apply(x: Float, y: Float, t: Float, centre: Offset)

    fun step(x: Float, y: Float, t: Float, clamped: Boolean, centre: Offset, listeners: List<(Float) -> Unit>)
}

object SteerMath {
    fun applySteer(steerer: Steerer, x: Float, y: Float, t: Float, centre: Offset) = steerer.apply(x, y, t, centre)

    fun steerStep(steerer: Steerer, x: Float, y: Float, t: Float, clamped: Boolean, centre: Offset, listeners: List<(Float) -> Unit>) =
        steerer.step(x, y, t, clamped, centre, listeners)
}
