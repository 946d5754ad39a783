package app.modelselector

import android.content.SharedPreferences
import apiresult.ApiFailure
import apiresult.ApiSuccess
import app.grok.Anchor
import app.grok.Error
import app.grok.GrokModel
import app.grok.GrokModelSelector
import app.grok.GrokModelSelectorState
import app.grok.Loading
import app.grok.ModelItem
import app.grok.ModelLoadTask
import app.grok.SelectorPanelBase
import app.grok.SelectorPanelState
import app.ids.ModelId
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** What the conversation's model selector reports. */
sealed interface ModelSelectorEvent {
    data object Opened : ModelSelectorEvent

    data object Dismissed : ModelSelectorEvent

    data class ModelSelected(val modelId: ModelId) : ModelSelectorEvent

    /** An upgrade was asked for from the selector; [source] names where. */
    data class UpgradeClicked(val source: String) : ModelSelectorEvent

    data object Reload : ModelSelectorEvent
}

/**
 * The model picker in the conversation's input: the models [selector] loaded (loading, the failed load, or the models
 * with the current one marked), whether the panel is open, and the model chosen, which [preferences] keep for the
 * next start.
 */
class ModelSelectorController(
    private val selector: GrokModelSelector,
    private val preferences: SharedPreferences,
    private val scope: CoroutineScope,
) {
    private val expanded = MutableStateFlow(false)
    private val chosen = MutableStateFlow(preferences.getString(SELECTED_MODEL, null)?.let(::ModelId))
    private val reloading = MutableStateFlow(false)

    val state: StateFlow<SelectorPanelBase> = combine(selector.selectedState, expanded, chosen, reloading) { loaded, open, _, busy ->
        val models = (loaded as? ApiSuccess<*>)?.value as? GrokModelSelectorState
        when {
            loaded is ApiFailure -> Error(open, Anchor.Input, true)
            busy || models == null || models.models.isEmpty() -> Loading(open, Anchor.Input, true)
            else -> {
                val current = current(models)
                val items = models.models.map { it as GrokModel }
                    .map { ModelItem(it.id, it.tags, it.name, it.description, it.id == current.id, it.enabled) }
                SelectorPanelState(open, Anchor.Input, items.toImmutableList(), true)
            }
        }
    }.stateIn(scope, SharingStarted.Eagerly, Loading(false, Anchor.Input, true))

    /** The model the next message asks for: the one chosen while the loaded models offer it, else their default; none before they load. */
    val selectedModel: GrokModel?
        get() = ((selector.selectedState.value as? ApiSuccess<*>)?.value as? GrokModelSelectorState)?.takeIf { it.models.isNotEmpty() }?.let(::current)

    private fun current(state: GrokModelSelectorState): GrokModel =
        state.models.map { it as GrokModel }.firstOrNull { it.id == chosen.value && it.enabled } ?: state.selectedModel

    fun setExpanded(expanded: Boolean) {
        this.expanded.value = expanded
    }

    fun selectModel(modelId: ModelId) {
        chosen.value = modelId
        preferences.edit().putString(SELECTED_MODEL, modelId.value).apply()
    }

    /** Loads the models again (after a failed load, or when the screen comes back). */
    fun reload() {
        scope.launch {
            reloading.value = true
            try {
                ModelLoadTask(selector, null).invoke(this)
            } finally {
                reloading.value = false
            }
        }
    }

    fun refresh() = reload()

    private companion object {
        const val SELECTED_MODEL = "selected_model"
    }
}

/** The settings of the model selector: the models the user may pick, as the user graph hands them. */
typealias SettingsRepository = app.subscription.ModelRepository
