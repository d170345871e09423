// Stands in for Material3's PredictiveBack: back progress eased by CubicBezierEasing(0.1, 0.1, 0, 1).
package unnamed

object Easing {
    fun transform(fraction: Float): Float {
        if (fraction <= 0f || fraction >= 1f) return fraction
        // Finds the curve parameter whose x is the fraction, then returns its y.
        var lo = 0f
        var hi = 1f
        repeat(30) {
            val t = (lo + hi) / 2
            if (bezier(t, 0.1f, 0f) < fraction) lo = t else hi = t
        }
        return bezier((lo + hi) / 2, 0.1f, 1f)
    }

    private fun bezier(t: Float, p1: Float, p2: Float): Float {
        val u = 1 - t
        return 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t
    }
}
