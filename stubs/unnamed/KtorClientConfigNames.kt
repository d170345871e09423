// Stands in for the Ktor client set-up ProviderFactory case 9 writes out: HttpClientConfig<CIOEngineConfig>, ContentNegotiation and HttpTimeout as plugin keys, their config lambdas, the engine config and the CIO engine factory; all hand on to Ktor.
package unnamed

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.cio.CIO
import io.ktor.client.engine.cio.CIOEngineConfig
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/** The client config being built; [config] is Ktor's, [engineConfigBlock] its engine { } block (empty by default). */
class HttpClientConfig(kind: Byte) {
    @JvmField
    val config = io.ktor.client.HttpClientConfig<CIOEngineConfig>()

    @JvmField
    val engineConfigBlock: ConfigBlock = ConfigBlock()

    fun <B : Any, P : Any> install(plugin: HttpClientPlugin<B, P>, configure: Function1<B, Unit>) {
        config.install(plugin) { configure(this) }
    }

    fun <B : Any> install(plugin: ClientPlugin<B>, configure: Function1<B, Unit>) {
        config.install(plugin) { configure(this) }
    }
}

object ContentPlugin {
    @JvmField
    val KEY = ContentNegotiation
}

object TimeoutPlugin {
    @JvmField
    val KEY = HttpTimeout
}

/** Kind 28 configures content negotiation (JSON, unknown keys ignored); kind 29 the timeout plugin (per-request timeouts, no defaults). */
class ConfigLambda(private val kind: Byte) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        if (kind.toInt() == 28) (p1 as ContentNegotiationConfig).json(Json { ignoreUnknownKeys = true })
    }
}

/** The engine { } block of the client config; the default one sets nothing. */
class ConfigBlock : Function1<EngineSettings, Unit> {
    override fun invoke(p1: EngineSettings) {}
}

/** The engine's settings: two blocks run on the CIO engine config when the engine is made. */
class EngineSettings {
    @JvmField
    var configureBlock: Function1<CIOEngineConfig, Unit> = {}

    @JvmField
    var setupBlock: Function1<CIOEngineConfig, Unit> = {}
}

/** Kinds 1 and 2: engine settings blocks; no code says what they set, so they keep CIO's defaults. */
class SettingsLambda(private val kind: Byte) : Function1<CIOEngineConfig, Unit> {
    override fun invoke(p1: CIOEngineConfig) {}
}

/** The CIO engine made from [settings]. */
class EngineFactory(settings: EngineSettings) : HttpClientEngine by CIO.create({
    settings.configureBlock(this)
    settings.setupBlock(this)
})
