// Stands in for Ktor's HttpTimeout request killer (TriggerCoroutine case 10: the request, its capability map, the timeout exception and logger), handing on to Ktor.
package unnamed

import io.ktor.client.engine.HttpClientEngineCapability
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpTimeoutCapability
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLBuilder
import io.ktor.util.AttributeKey
import io.ktor.util.logging.KtorSimpleLogger
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import kotlinx.coroutines.Job

typealias RequestContext = HttpRequestBuilder
typealias RequestTimeoutError = HttpRequestTimeoutException
typealias RequestJob = Job
typealias ParentJob = Job
typealias DurationUnitKind = DurationUnit

/** URLBuilder.toString as the timeout message renders it. */
fun URLBuilder.render(): String = buildString()

object TimeoutFeature {
    @JvmField val plugin = HttpTimeout
}

/** HttpTimeoutCapability, the key of the timeout config in the request's capability map. */
object TimeoutKey {
    @JvmField val instance = HttpTimeoutCapability
}

/** ENGINE_CAPABILITIES_KEY (Ktor keeps it internal; keys are equal by name and type). */
object TimeoutLocal {
    @JvmField val key = AttributeKey<MutableMap<HttpClientEngineCapability<*>, Any>>("EngineCapabilities")
}

object TimeoutLogger {
    @JvmField val logger = KtorSimpleLogger("io.ktor.client.plugins.HttpTimeout")
}

/** Long.toDuration(unit), held as plain milliseconds as Delays takes them. */
object TimeUnitHolder {
    @JvmStatic
    fun toDuration(value: Long, unit: DurationUnit): Long = unit.toTimeUnit().toMillis(value)
}
