// Stands in for kotlinx.serialization.json's streaming decoding internals (Json.decodeToSequence: its lexer, format detection and iterators) and the byte source it reads; the iterators hand on to the library's decodeToSequence.
package unnamed

import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.io.PushbackReader
import java.io.Reader
import java.nio.charset.Charset
import kotlin.reflect.KType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.DecodeSequenceMode
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.json.decodeToSequence
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer

/** A source of bytes. */
class ByteSource(@JvmField val stream: InputStream)

/** Reads a [ByteSource] as an InputStream. */
class SourceAdapter(private val source: ByteSource, @JvmField val kind: Byte) : InputStream() {
    override fun read(): Int = source.stream.read()
    override fun read(b: ByteArray, off: Int, len: Int): Int = source.stream.read(b, off, len)
    override fun close() = source.stream.close()
}

/** A KType. */
class TypeToken(@JvmField val type: KType)

object TypeResolver {
    @JvmStatic
    fun resolve(type: TypeToken): TypeToken = type
}

/** A DeserializationStrategy. */
class Deserializer(@JvmField val strategy: DeserializationStrategy<Any?>)

object RuntimeUtils {
    /** serializer(type) from the module. */
    @JvmStatic
    fun serializerFor(module: SerializersModule, type: TypeToken): Any = Deserializer(module.serializer(type.type))
}

/** JsonConfiguration; b and k are its ignoreUnknownKeys and useAlternativeNames as the JSON name index reads them. */
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
class JsonSettings(@JvmField val configuration: JsonConfiguration) {
    @JvmField val b = configuration.ignoreUnknownKeys
    @JvmField val k = configuration.useAlternativeNames
}

object CharsetConstants {
    @JvmField
    val UTF_8: Charset = Charsets.UTF_8
}

/** Decodes the bytes of a stream to characters. */
class DecodingReader(input: InputStream, charset: Charset) : InputStreamReader(input, charset)

class ReaderHolder {
    @JvmField
    var reader: Reader? = null
}

/** The reader lexer of the sequence decoding: it detects a wrapping array from the first token. */
class StreamingJsonLexer(holder: ReaderHolder, buffer: CharArray, @JvmField val settings: JsonSettings) {
    private val reader = PushbackReader(holder.reader!!, buffer.size)

    /** The next token's kind: 8 for '[' (TC_BEGIN_LIST), 0 for anything else, 10 at the end. */
    fun peekNextToken(): Byte {
        var c = reader.read()
        while (c == ' '.code || c == '\n'.code || c == '\r'.code || c == '\t'.code) c = reader.read()
        if (c == -1) return 10
        reader.unread(c)
        return if (c == '['.code) 8 else 0
    }

    fun consumeToken(token: Byte) {
        if (peekNextToken() != token) throw IllegalStateException("Expected token $token")
        reader.read()
    }

    /** The characters not read yet, as UTF-8 bytes. */
    fun remaining(prefix: String): InputStream = ByteArrayInputStream((prefix + reader.readText()).toByteArray())
}

enum class SequenceFormat { WHITESPACE_SEPARATED, ARRAY_WRAPPED, AUTO_DETECT }

/** Values separated by whitespace. */
class SeparatedJsonIterator(json: JsonFormat, lexer: StreamingJsonLexer, deserializer: Deserializer) : Iterator<Any?> by
    json.json.decodeToSequence(lexer.remaining(""), deserializer.strategy, DecodeSequenceMode.WHITESPACE_SEPARATED).iterator()

/** The elements of an array whose '[' the lexer consumed. */
class WrappedJsonIterator(json: JsonFormat, lexer: StreamingJsonLexer, deserializer: Deserializer) : Iterator<Any?> by
    json.json.decodeToSequence(lexer.remaining("["), deserializer.strategy, DecodeSequenceMode.ARRAY_WRAPPED).iterator()

/** A sequence over one iterator. */
class IteratorSequence(private val iterator: Any?, @JvmField val kind: Byte) : Sequence<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<Any?> = iterator as Iterator<Any?>
}

/** Sequence.asFlow. */
class SequenceFlow(sequence: Sequence<Any?>) : Flow<Any?> by sequence.asFlow()

object Errors {
    @JvmStatic
    fun unreachable(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}
