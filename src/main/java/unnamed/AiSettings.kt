package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The AI provider settings as the settings screen keeps them (preferences "galsabex_ai"): the
 * provider, the Gemini key and model, and the custom (OpenAI-compatible) base URL, key and model.
 */
object AiSettingsStore {
    const val PREFS = "galsabex_ai"
    const val PROVIDER = "provider"
    const val GEMINI_KEY = "gemini_api_key"
    const val MODEL = "gemini_model"
    const val BASE_URL = "custom_base_url"
    const val CUSTOM_KEY = "custom_api_key"
    const val CUSTOM_MODEL = "custom_model"

    @JvmStatic fun prefs(context: Context): SharedPreferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** Where the chat goes: the stored base URL with the chosen provider's key and model (no URL is built in). */
    @JvmStatic fun endpoint(context: Context): EndpointConfig {
        val gemini = AppHelpers.readProviderSetting(context) == "gemini"
        val baseUrl = AppHelpers.readOptionSetting(context) ?: throw ChatRequestException("no base URL set")
        return EndpointConfig(baseUrl, if (gemini) AppHelpers.readStoredKey(context) else AppHelpers.readAltKey(context),
            (if (gemini) null else AppHelpers.readExtraSetting(context)) ?: AppHelpers.readModelSetting(context))
    }
}

/** A snapshot of the stored settings; the keys appear only as whether they are set. */
data class ProviderSettings(
    @JvmField val provider: String,
    @JvmField val hasGeminiKey: Boolean,
    @JvmField val model: String,
    @JvmField val baseUrl: String?,
    @JvmField val hasCustomKey: Boolean,
    @JvmField val customModel: String?,
)

/** The settings the screen saves (FlowActionTask 2), without the key, which comes separately. */
data class FlowSettings(
    @JvmField val provider: String,
    @JvmField val model: String,
    @JvmField val baseUrl: String?,
    @JvmField val customModel: String?,
)

/** Saves the AI provider settings. */
class FlowViewModel(private val context: Context) {
    /**
     * Stores [settings]; a non-blank [key] becomes the key of the chosen provider (Gemini or the
     * custom one), a blank one keeps the stored key. [onSaved] runs once written, [onError] gets
     * the message when the preferences could not be written.
     */
    fun saveSettings(onSaved: Action, settings: FlowSettings, key: String, onError: ValueCallback) {
        val editor = AiSettingsStore.prefs(context).edit()
            .putString(AiSettingsStore.PROVIDER, settings.provider)
            .putString(AiSettingsStore.MODEL, settings.model)
            .putString(AiSettingsStore.BASE_URL, settings.baseUrl)
            .putString(AiSettingsStore.CUSTOM_MODEL, settings.customModel)
        if (key.isNotBlank()) {
            editor.putString(if (settings.provider == "gemini") AiSettingsStore.GEMINI_KEY else AiSettingsStore.CUSTOM_KEY, key.trim())
        }
        if (editor.commit()) onSaved.execute() else onError.invoke("Could not save the AI settings")
    }
}

/** The AI settings screen's holder of the stored Gemini key (FlowActionTask 1). */
class FlowRepositoryHolder(context: Context) {
    @JvmField val keyStore = AiKeyStore(context)
}

/** One stored API key: [update] writes what the transform makes of the stored value (null removes it). */
class AiKeyStore(private val context: Context) {
    /** [name] is the preference key; null is the Gemini key. */
    fun update(name: String?, transform: Function1<String?, String?>) {
        val prefs = AiSettingsStore.prefs(context)
        val key = name ?: AiSettingsStore.GEMINI_KEY
        val updated = transform.invoke(prefs.getString(key, null))
        prefs.edit().apply { if (updated == null) remove(key) else putString(key, updated) }.commit()
    }
}

/** The key store transform that forgets the key. */
object KeyReset : Function1<String?, String?> {
    override fun invoke(key: String?): String? = null
}
