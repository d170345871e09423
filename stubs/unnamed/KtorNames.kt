// Stands in for the Ktor client classes and helpers the chat client uses under invented names; all hand on to Ktor.
package unnamed

import io.ktor.client.plugins.HttpTimeoutCapability
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.contentType
import io.ktor.http.takeFrom
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.InternalAPI
import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset
import kotlin.reflect.KClass
import kotlin.reflect.KType

typealias RequestBuilder = HttpRequestBuilder
typealias TimeoutConfig = HttpTimeoutConfig
typealias TypeInfoValue = TypeInfo
typealias KTypeRef = KType
typealias ReadChannel = ByteReadChannel

/** CIO's failure for a host it cannot resolve (not an IOException). */
typealias TransportException = java.nio.channels.UnresolvedAddressException

object HttpVerb {
    @JvmField
    val POST: HttpMethod = HttpMethod.Post
}

object MediaTypes {
    @JvmField
    val JSON: ContentType = ContentType.Application.Json
}

object CharsetHolder {
    @JvmField
    val DEFAULT: Charset = Charsets.UTF_8
}

object UrlParsing {
    @JvmStatic
    fun takeFrom(builder: URLBuilder, url: String): URLBuilder = builder.takeFrom(url)
}

object RequestHeaders {
    @JvmStatic
    fun header(builder: HttpRequestBuilder, name: String, value: Any?) = builder.header(name, value)
}

object ContentTypes {
    @JvmStatic
    fun contentType(builder: HttpRequestBuilder, type: ContentType) = builder.contentType(type)
}

object Reflection {
    @JvmStatic
    fun kotlinClass(type: Class<*>): KClass<*> = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type)

    @JvmStatic
    fun kotlinClassOf(type: Class<*>): KClassName = KClassName(kotlinClass(type))

    @JvmStatic
    fun classOf(type: Class<*>): KClass<*> = kotlinClass(type)

    @JvmStatic
    fun typeOf(type: Class<*>): KType = kotlin.jvm.internal.Reflection.typeOf(type)
}

class KClassName(private val type: KClass<*>) {
    fun qualifiedName(): String? = type.qualifiedName
}

@OptIn(InternalAPI::class)
fun HttpRequestBuilder.setBodyType(type: TypeInfo?) {
    bodyType = type
}

/** Applies the per-request timeouts (the HttpTimeout capability). */
fun HttpRequestBuilder.timeout(config: HttpTimeoutConfig) {
    // Ktor's timeout takes a configuring block and builds a new HttpTimeoutConfig from it, while
    // this stub takes one already built and sets it as is.
    setCapability(HttpTimeoutCapability, config)
}

fun HttpTimeoutConfig.setRequestTimeout(millis: Long) {
    requestTimeoutMillis = millis
}

fun HttpTimeoutConfig.setSocketTimeout(millis: Long) {
    socketTimeoutMillis = millis
}
