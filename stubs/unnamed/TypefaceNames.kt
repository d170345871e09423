// Stands in for Compose text's FontWeight and its platform typeface request/result (TypefaceRequest, TypefaceResult.Immutable).
package unnamed

data class TypefaceWeight(@JvmField val value: Int) {
    companion object {
        @JvmField val NORMAL = TypefaceWeight(400)
        @JvmField val BOLD = TypefaceWeight(700)
    }
}

data class TypefaceQuery(val family: Any?, val weight: TypefaceWeight, val style: Int, val synthesis: Int, val cacheKey: Any?)

interface TypefaceOutcome

data class ResolvedTypeface(val family: Any?, val weight: TypefaceWeight, val style: Int, val synthesis: Int, val cacheKey: Any?) : TypefaceOutcome
