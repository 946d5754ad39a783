package app.modelselector

import app.ids.ModelId
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import models.ModelCatalog

typealias ModelSelectorState = app.grok.ModelSelectorState

/** What the conversation's model selector reports. */
sealed interface ModelSelectorEvent {
    data object Opened : ModelSelectorEvent

    data object Dismissed : ModelSelectorEvent

    data class ModelSelected(val modelId: ModelId) : ModelSelectorEvent

    /** An upgrade was asked for from the selector; [source] names where. */
    data class UpgradeClicked(val source: String) : ModelSelectorEvent

    data object Reload : ModelSelectorEvent
}

/** The model selector of the conversation: the catalog's models, the selected one, whether it is open. */
class ModelSelectorController(private val catalog: ModelCatalog) {
    val state = MutableStateFlow(ModelSelectorState(false, false, emptyList(), null, null))

    fun setExpanded(expanded: Boolean) = state.update { it.copy(expanded = expanded) }

    fun selectModel(modelId: ModelId) = state.update { current ->
        current.copy(selectedModelId = modelId, selectedModelName = catalog.models().firstOrNull { it.id == modelId }?.name)
    }

    /** Reads the catalog again, keeping the selection while the catalog still has it. */
    fun reload() = state.update { current ->
        val models = catalog.models()
        val selected = models.firstOrNull { it.id == current.selectedModelId } ?: models.firstOrNull { it.enabled }
        current.copy(items = models, selectedModelId = selected?.id, selectedModelName = selected?.name)
    }

    fun refresh() = reload()
}

/** The settings of the model selector: the models the user may pick, as the user graph hands them. */
typealias SettingsRepository = app.subscription.ModelRepository
