// Stand-in for kotlin.collections.MapsKt under the name the code uses.
package unnamed

object MapUtils {
    /** mapOf: a later pair with the same key wins. */
    @JvmStatic
    fun toMap(vararg pairs: HeaderPair): Map<Any?, Any?> = mapOf(*pairs.map { it.first to it.second }.toTypedArray())
}
