/*
 * Dispatches on variant: 0 wraps target and replay in an ac0 and hands source to hv0.e, while any
 * other value calls target.g(source, replay).
 */
package unnamed

class FlowCollectionCoroutine(
    val variant: Int,
    val target: d05,
    val source: cs3,
    val replay: Boolean,
) {
    suspend fun run() {
        when (variant) {
            0 -> {
                val ac = ac0()
                ac.h = target
                ac.g = replay
                val vw1 = vw(target, 6)
                hv0.e(source, fm2(ac, vw1, null))
            }
            else -> {
                target.g(source, replay)
            }
        }
    }
}
