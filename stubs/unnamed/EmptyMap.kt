// Stands in for kotlin.collections.EmptyMap (the shared empty map, keyed by strings where the lowered code uses it).
package unnamed

class EmptyMap private constructor() {
    companion object {
        @JvmField
        val INSTANCE: Map<String, Nothing> = emptyMap()
    }
}
