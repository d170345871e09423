package unnamed

import androidx.compose.animation.core.SpringSpec

/** One step of [animateRepeatedly]: shows the next of [items] (wrapping) and springs [animatable] from 0 to 1. */
internal suspend fun animateStep(animatable: kk, spec: SpringSpec<Float>, items: List<*>, index: wm3, shown: vm3) {
    if (items.isEmpty()) {
        return
    }
    val next = (index.intValue + 1) % items.size
    animatable.snapTo(0f)
    index.intValue = next
    shown.value = items[next]
    animatable.animateTo(1f, spec)
}
