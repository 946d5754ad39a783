package app.modelselector

import android.content.SharedPreferences
import apiresult.ApiFailure
import apiresult.ApiSuccess
import app.grok.Anchor
import app.grok.Error
import app.grok.EventCollector
import app.grok.ModelSelectorViewModel
import app.modelpicker.SelectedModelState
import app.grok.GrokModel
import app.grok.GrokModelSelector
import app.grok.GrokModelSelectorState
import app.grok.Loading
import app.grok.ModelItem
import app.grok.ModelItemBase
import app.grok.ModelLoadTask
import app.grok.ModelSelectorState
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

/**
 * What the conversation's model selector reports: the panel opened or dismissed, a model clicked ([app.grok.OnModelClicked]),
 * an upsell clicked ([app.grok.OnPremiumUpsellClicked], its tags naming where), a reload asked for.
 */
interface ModelSelectorEvent {
    data object Opened : ModelSelectorEvent

    data object Dismissed : ModelSelectorEvent

    typealias ModelSelected = app.grok.OnModelClicked

    typealias UpgradeClicked = app.grok.OnPremiumUpsellClicked

    data object Reload : ModelSelectorEvent
}

/**
 * The model picker in the conversation's input: the models [selector] loaded with the current one marked, and whether the
 * panel is open, as the selector's state ([ModelSelectorState], each new one keeping the image-tab flag:
 * EventCollector kind 0); the panel (loading, the failed load, or the models); the selected model's bundle; and the
 * model chosen, which [preferences] keep for the next start.
 */
class ModelSelectorController(
    private val selector: GrokModelSelector,
    private val preferences: SharedPreferences,
    private val scope: CoroutineScope,
) {
    private val expanded = MutableStateFlow(false)
    private val chosen = MutableStateFlow(preferences.getString(SELECTED_MODEL, null)?.let(::ModelId))
    private val reloading = MutableStateFlow(false)
    private val viewModel = ModelSelectorViewModel(ModelSelectorState(false, false, emptyList(), null, null))

    init {
        scope.launch {
            combine(selector.selectedState, expanded, chosen) { loaded, open, _ ->
                val models = ((loaded as? ApiSuccess<*>)?.value as? GrokModelSelectorState)?.takeIf { it.models.isNotEmpty() }
                val current = models?.let(::current)
                val items = models?.models.orEmpty().map { it as GrokModel }
                    .map { ModelItem(it.id, it.tags, it.name, it.description, it.id == current?.id, it.enabled) }
                ModelSelectorState(false, open, items, current?.name, current?.id)
            }.collect(EventCollector(0, viewModel))
        }
    }

    val state: StateFlow<SelectorPanelBase> = combine(viewModel.selectorState, selector.selectedState, reloading) { data, loaded, busy ->
        data as ModelSelectorState
        when {
            loaded is ApiFailure -> Error(data.expanded, Anchor.Input, true)
            busy || data.items.isEmpty() -> Loading(data.expanded, Anchor.Input, true)
            else -> SelectorPanelState(data.expanded, Anchor.Input, data.items.map { it as ModelItemBase }.toImmutableList(), true)
        }
    }.stateIn(scope, SharingStarted.Eagerly, Loading(false, Anchor.Input, true))

    /**
     * The selected model as the input shows it: its name (blank before the models load), a drop-down when there is more
     * than one model, and the upsell while a model needs an upgrade.
     */
    val selectedModelState: StateFlow<SelectedModelState> = combine(viewModel.selectorState, selector.selectedState) { data, loaded ->
        data as ModelSelectorState
        val models = (loaded as? ApiSuccess<*>)?.value as? GrokModelSelectorState
        val locked = data.items.any { !(it as ModelItem).enabled }
        SelectedModelState(data.selectedModelName.orEmpty(), models?.shouldDisplayDropDown == true, !locked, locked)
    }.stateIn(scope, SharingStarted.Eagerly, SelectedModelState("", false, false, false))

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

/** The model selector's settings under the name the conversation imports them by: the user graph's model repository (the models the user may pick). */
typealias SettingsRepository = app.subscription.ModelRepository
