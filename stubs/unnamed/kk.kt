// Stands in for Compose's Animatable<Float> under its obfuscated name: an animation jumps to its target.
package unnamed

import androidx.compose.animation.core.SpringSpec

class kk(initialValue: Float) {
    var value: Float = initialValue
        private set

    var targetValue: Float = initialValue
        private set

    suspend fun snapTo(target: Float) {
        targetValue = target
        value = target
    }

    suspend fun animateTo(target: Float, spec: SpringSpec<Float>) = snapTo(target)
}
