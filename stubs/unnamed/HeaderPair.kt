// Stand-in for kotlin.Pair under the name the code uses.
package unnamed

data class HeaderPair(val first: Any?, val second: Any?) {
    /** first and second under the letter names AppUtils reads. */
    @JvmField val g: Any? = first
    @JvmField val h: Any? = second
}
