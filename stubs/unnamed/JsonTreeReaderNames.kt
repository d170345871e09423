// Stands in for kotlinx.serialization's JsonTreeReader (pf2), AbstractJsonLexer (o0) and the reader's DeepRecursiveScope (us0) under their obfuscated names.
package unnamed

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonElement

typealias us0 = DeepRecursiveScope<Unit, JsonElement?>

abstract class o0 {
    /** The next token's class without consuming it (peekNextToken). */
    abstract fun w(): Byte

    companion object {
        /** fail(message) with its defaults: a decoding error at the lexer's position. */
        @JvmStatic
        fun r(lexer: o0, message: String, position: Int, hint: String?, mask: Int): Nothing =
            throw SerializationException(message)
    }
}

abstract class pf2(@JvmField val a: o0) {
    /** readValue(isString): a primitive. */
    abstract fun d(isString: Boolean): JsonElement

    /** readObject within the deep-recursive scope. */
    abstract suspend fun c(scope: us0): JsonElement

    /** readArray. */
    abstract fun b(): JsonElement
}
