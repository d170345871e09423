package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

/** Animates this value up to 1f with the given spec. */
suspend fun Animatable<Float, AnimationVector1D>.runFloatStart(params: AnimationSpec<Float>) {
    // Suspends until the value reaches 1f or the animation is interrupted.
    animateTo(1f, params)
}
