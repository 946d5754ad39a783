package app.subscription

import com.statsig.androidsdk.DynamicConfig
import com.statsig.androidsdk.Statsig
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The models the user may pick (their ids) and the remote configuration behind [FeatureFlags],
 * read from Statsig for the user it was last given.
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

    companion object {
        const val MODELS_CONFIG = "authed_grok_models"

        /** The model everyone may use when no other list applies. */
        fun defaultModels(): List<String> = listOf("default_grok_2p5")

        /** The model ids listed under "models" in [config]; none when it lists none. */
        fun modelsFromConfig(config: DynamicConfig): List<String> =
            config.getArray("models", null)?.filterIsInstance<String>().orEmpty()
    }
}
