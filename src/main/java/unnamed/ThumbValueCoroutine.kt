/*
 * Variants 0 and 1 call animateTo with value on c35's z or y, do nothing if that field is null,
 * and use qx2.D in place of w when x is set. Other variants pass value as the y half of a packed
 * sf3 to a suspend function found through yg0 and return the y half of its result.
 */
package unnamed

class ThumbValueCoroutine(
    val variant: Int,
    val owner: Any?,
    var value: Float,
) {
    suspend fun run(): Any? {
        when (variant) {
            0 -> {
                val c = owner as c35
                val z = c.z ?: return Unit
                val tb = if (c.x) qx2.D else c.w
                z.animateTo(value, tb)
                return Unit
            }
            1 -> {
                val c = owner as c35
                val y = c.y ?: return Unit
                val tb = if (c.x) qx2.D else c.w
                y.animateTo(value, tb)
                return Unit
            }
            else -> {
                val yg = owner as yg0
                val d = yg.a.d
                val e = jc4.e
                val o3 = d.g.g(e)
                val vq = (o3 ?: null) as (suspend (sf3) -> Any?)?
                    ?: throw eb.a("Required value was null.")
                val q = yg.a.d.f(wc4.w)
                // Offset packed as (x = 0, y = value)
                val l1 = (0.0F.toRawBits().toLong() shl 32) or (value.toRawBits().toLong() and 0xffffffffL)
                val sf = sf3(l1)
                val o = vq(sf)
                val intBitsToFloat = java.lang.Float.intBitsToFloat((((o as sf3).a and 0xffffffffL)).toInt())
                return intBitsToFloat
            }
        }
    }
}
