package app.subscription

/**
 * The remote configuration the user gets (Statsig gates, configs and layers, and the models list),
 * read once the analytics setup has identified the user.
 */
interface FeatureFlags {
    suspend fun loadConfig(): Any?

    suspend fun loadFeatures(): Any?

    suspend fun loadSettings(): Any?

    suspend fun getModels(): List<*>

    suspend fun findModels(ids: List<*>): Any?

    suspend fun getGeneralEntry(target: ConfigTarget, count: Int): Any?

    suspend fun getEntry(scope: ConfigScope, target: ConfigTarget, count: Int): Any?

    suspend fun loadExperiments(): Any?

    suspend fun loadDefaults(): Any?

    suspend fun getConfigValue(key: ConfigKey): Any?

    /** Whether [flag]'s gate is on for the current user. */
    suspend fun isEnabled(flag: FeatureFlag): Boolean = getConfigValue(flag) == true
}

/** A feature gate; its gate name is the constant in lower case. */
enum class FeatureFlag {
    ANDROID_IMAGE_PROCESSING_ENABLED,
    ANDROID_SCROLL_TO_BOTTOM_BY_DEFAULT,
    ANDROID_SHOW_NOTIFICATION_REQUEST_AFTER_LOGIN,
    ANDROID_SATISFACTION_PROMPT,
    ANON_ATTACHMENT_MENU_ENABLED,
    CHARTJS_ENABLED,
    ENABLE_MEMORY_TOGGLE_ENABLED,
    ;

    val gateName: String get() = name.lowercase()
}

typealias ConfigKey = FeatureFlag

/** The Statsig layer a configuration entry is read from. */
enum class ConfigScope(val layerName: String) {
    GENERAL("general"),
}

/** The parameter of a layer that holds a list of entries. */
data class ConfigTarget(val parameter: String)
