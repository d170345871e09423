// Stand-in for kotlin.Pair under the name the code uses.
package unnamed

data class HeaderPair<out A, out B>(val first: A, val second: B)
