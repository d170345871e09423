// Stand-in for kotlin.Pair under the name the code uses.
package unnamed

data class HeaderPair(val first: Any?, val second: Any?)
