package app.subscription

import app.grok.Prompt
import app.ids.ModelId
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import com.statsig.androidsdk.DynamicConfig
import com.statsig.androidsdk.Statsig
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The models the user may pick (their ids) and the remote configuration behind [FeatureFlags],
 * read from Statsig for the user it was last given. The models' configuration ([MODELS_CONFIG]) also
 * names the models the app hides ("hidden"), the configured models the user may use ("enabled"), the names and
 * descriptions it shows for some ("overrides": id to name and description) and the prompts the empty conversation
 * suggests ("prompts"); the high-traffic banner has a config of its own.
 */
class ModelRepository {
    val models = MutableStateFlow<List<String>>(emptyList())

    fun loadConfig(): Any? = Statsig.getConfig(MODELS_CONFIG).getValue()

    fun loadFeatures(): Any? = Statsig.getConfig("features").getValue()

    fun loadSettings(): Any? = Statsig.getConfig("settings").getValue()

    fun loadExperiments(): Any? = Statsig.getConfig("experiments").getValue()

    fun loadDefaults(): Any? = Statsig.getConfig("defaults").getValue()

    /** The known models among [ids], in the order of [models]. */
    fun findModels(ids: List<*>): Any? = models.value.filter { it in ids }

    /** At most [count] entries of [target] in [scope]'s layer; null when the layer has none. */
    fun getEntry(scope: ConfigScope, target: ConfigTarget, count: Int): Any? =
        Statsig.getLayer(scope.layerName).getArray(target.parameter, null)?.take(count)

    fun getConfigValue(key: ConfigKey): Any? = Statsig.checkGate(key.gateName)

    /** The models the configuration gives the user, each under its id; usable when the models' configuration lists it as "enabled". */
    fun getStoredModels(): List<StoredModel> {
        val enabled = Statsig.getConfig(MODELS_CONFIG).getArray("enabled", null)?.filterIsInstance<String>().orEmpty()
        return models.value.map { StoredModel(ModelId(it), it, enabled = it in enabled) }
    }

    fun getHiddenModelIds(): Set<ModelId> =
        Statsig.getConfig(MODELS_CONFIG).getArray("hidden", null)?.filterIsInstance<String>()?.map(::ModelId)?.toSet().orEmpty()

    /** The name and description overrides of the models among [ids] that have one. */
    fun getModelOverrides(ids: List<ModelId>): List<ModelOverride> {
        val overrides = Statsig.getConfig(MODELS_CONFIG).getDictionary("overrides", null).orEmpty()
        return ids.mapNotNull { id ->
            (overrides[id.value] as? Map<*, *>)?.let { ModelOverride(id, it["name"] as? String, it["description"] as? String) }
        }
    }

    /** The prompts the empty conversation suggests: the models' configuration's "prompts". */
    fun getPromptSuggestions(): List<Prompt> =
        Statsig.getConfig(MODELS_CONFIG).getArray("prompts", null)?.toList().orEmpty().map { json.decodeFromJsonElement(Prompt.serializer(), it.toJson()) }

    /** The high-traffic banner's configuration ([TRAFFIC_BANNER_CONFIG]); null when it has none. */
    fun getTrafficBanner(): TrafficBannerConfig? =
        Statsig.getConfig(TRAFFIC_BANNER_CONFIG).getValue().takeIf { it.isNotEmpty() }?.let { json.decodeFromJsonElement(TrafficBannerConfig.serializer(), it.toJson()) }

    /** A configuration's value (maps, lists, strings, numbers, booleans) as JSON. */
    private fun Any?.toJson(): JsonElement = when (this) {
        null -> JsonNull
        is Map<*, *> -> JsonObject(entries.associate { it.key.toString() to it.value.toJson() })
        is Array<*> -> JsonArray(map { it.toJson() })
        is List<*> -> JsonArray(map { it.toJson() })
        is Boolean -> JsonPrimitive(this)
        is Number -> JsonPrimitive(this)
        else -> JsonPrimitive(toString())
    }

    companion object {
        const val MODELS_CONFIG = "authed_grok_models"

        /** The config of the high-traffic banner. */
        const val TRAFFIC_BANNER_CONFIG = "traffic_banner"

        private val json = Json { ignoreUnknownKeys = true }

        /** The model everyone may use when no other list applies. */
        fun defaultModels(): List<String> = listOf("default_grok_2p5")

        /** The model ids listed under "models" in [config]; none when it lists none. */
        fun modelsFromConfig(config: DynamicConfig): List<String> =
            config.getArray("models", null)?.filterIsInstance<String>().orEmpty()
    }
}

/** A model the configuration gives the user; [variant] is shown beside its name. */
data class StoredModel(
    val id: ModelId,
    val name: String,
    val variant: String = "",
    val description: String = "",
    val tags: String = "",
    val enabled: Boolean,
)

/** What the configuration shows for a model in place of the server's name or description (null: the server's). */
data class ModelOverride(val id: ModelId, val name: String?, val description: String?)
