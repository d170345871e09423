// Stands in for Compose's Constraints functions as the layout nodes call them on the packed value; they hand on to the real androidx.compose.ui.unit.Constraints.
package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrain

object ConstraintsHelper {
    @JvmStatic @JvmName("maxWidth")
    fun maxWidth(constraints: Constraints): Int = constraints.maxWidth

    @JvmStatic @JvmName("maxHeight")
    fun maxHeight(constraints: Constraints): Int = constraints.maxHeight

    /** Constraints.copy with its defaults mask: a set bit (1 minWidth, 2 maxWidth, 4 minHeight, 8 maxHeight) keeps that bound. */
    @JvmStatic @JvmName("constrain")
    fun constrain(constraints: Constraints, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Constraints =
        constraints.copy(
            if (mask and 1 != 0) constraints.minWidth else minWidth,
            if (mask and 2 != 0) constraints.maxWidth else maxWidth,
            if (mask and 4 != 0) constraints.minHeight else minHeight,
            if (mask and 8 != 0) constraints.maxHeight else maxHeight,
        )
}

/** The enter/exit node's Constraints calls, handed on to the real ui-unit. */
object TransitionMath {
    /** Constraints(minWidth, maxWidth, minHeight, maxHeight) with the defaults mask (a set bit keeps 0 or Infinity). */
    @JvmStatic @JvmName("createConstraints")
    fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Constraints = Constraints(
        if (mask and 1 != 0) 0 else minWidth, if (mask and 2 != 0) Constraints.Infinity else maxWidth,
        if (mask and 4 != 0) 0 else minHeight, if (mask and 8 != 0) Constraints.Infinity else maxHeight)

    /** constraints.constrain(size), sizes packed width high, height low. */
    @JvmStatic @JvmName("resolveOffset")
    fun resolveOffset(constraints: Constraints, size: Long): Long {
        val s = constraints.constrain(androidx.compose.ui.unit.IntSize((size shr 32).toInt(), size.toInt()))
        return (s.width.toLong() shl 32) or (s.height.toLong() and 0xFFFFFFFFL)
    }
}
