// Stands in for Compose's Constraints functions as the layout nodes call them on the packed value; they hand on to the real androidx.compose.ui.unit.Constraints.
package unnamed

import androidx.compose.ui.unit.Constraints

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
