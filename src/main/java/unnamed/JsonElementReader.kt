/*
 * Reads the reader's next token code and passes it to a matching adapter call, with true or false
 * for two codes; other codes report an unexpected-token error.
 */
package unnamed

suspend fun JsonElementReader(adapter: pf2, pendingValue: us0): Any? {
    val reader = adapter.a
    val position = reader.w()
    return when {
        position == 1.toByte() -> adapter.d(true)
        position == 0.toByte() -> adapter.d(false)
        position == 6.toByte() -> adapter.c(pendingValue)
        position == 8.toByte() -> adapter.b()
        else -> o0.r(reader, "Can't begin reading element, unexpected token", 0, null, 6)
    }
}
