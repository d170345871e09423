// Stands in for Compose animation-core's Animatable, AnimationSpec and AnimationVector1D (no registry here serves animation-core): an animation jumps to its target.
package androidx.compose.animation.core

interface AnimationSpec<T>

class AnimationVector1D

class Animatable<T, V>(initialValue: T) {
    var value: T = initialValue
        private set

    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T>) {
        value = targetValue
    }

    suspend fun snapTo(targetValue: T) {
        value = targetValue
    }
}
