/*
 * Holds the model selector state in a flow that starts as an ApiSuccess with DEFAULT_MODEL
 * selected, an empty list and every flag off, then launches ModelLoadTask on its own scope from
 * init. loadModelOptions builds a list and a selection from the repository's stored models.
 * fetchModels builds them from a ModelsClient response instead, after dropping hidden ids and
 * applying repository overrides. selectedState is the same flow object, typed read-only.
 */
package app.grok

import oblebex.AnonymousCredentialGenerator
import app.chat2.ActiveConversationHolder
import app.common.toGrokModel
import credential.CredentialStore
import app.ids.ModelId
import apiresult.ApiSuccess
import analytics.Analytics
import app.subscription.ModelRepository
import grok.grpc.ClientProvider
import pellevo.GetModelsRequest
import pellevo.ModelsClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class GrokModelSelector(
    private val settings: CredentialStore,
    private val repository: ModelRepository,
    internal val cache: ClientProvider,
    private val store: AnonymousCredentialGenerator,
    private val client: ActiveConversationHolder,
    private val dataSource: Analytics,
    dispatcher: CoroutineDispatcher
) : ModelSelectorSource {

    private val scope = CoroutineScope(dispatcher)

    internal val modelsState: MutableStateFlow<Any> = MutableStateFlow(
        ApiSuccess(
            GrokModelSelectorState(
                shouldDisplayDropDown = false,
                freeAccessEnabled = false,
                models = emptyList(),
                selectedModelName = DEFAULT_MODEL.name,
                selectedModelId = DEFAULT_MODEL.id,
                selectedModel = DEFAULT_MODEL,
                shouldDisplayFunMode = false
            )
        )
    )

    init {
        scope.launch(block = ModelLoadTask(this, null))
    }

    val selectedState: StateFlow<Any> = modelsState

    internal suspend fun loadModelOptions(): Pair<List<GrokModel>, GrokModel> {
        val models = repository.getStoredModels().map { stored ->
            val name = if (stored.variant.isBlank()) {
                stored.name
            } else {
                stored.name + " (" + stored.variant + ")"
            }

            GrokModel(
                id = stored.id,
                name = name,
                description = stored.description,
                tags = stored.tags,
                enabled = stored.enabled,
                selected = false
            )
        }

        // The selection falls back from the first enabled model to the first model, and then to
        // DEFAULT_MODEL when the store is empty, in which case the returned list is also empty.
        val chosen = models.firstOrNull { it.enabled }
            ?: models.firstOrNull()
        val selectedModel = chosen?.copy(selected = true)
            ?: DEFAULT_MODEL

        // The identity check puts the selected copy in place of the chosen entry only, even if an
        // equal model appears elsewhere in the list.
        return Pair(models.map { if (it === chosen) selectedModel else it }, selectedModel)
    }

    internal suspend fun fetchModels(client: ModelsClient, query: String): Pair<List<GrokModel>, GrokModel>? {
        val response = client.GetModels().execute(GetModelsRequest(query))
        val models = response.models
        val paid = models.map { model ->
            model.toGrokModel(true)
        }
        val free = response.unavailable_models.map { model ->
            model.toGrokModel(false)
        }

        // Entries from unavailable_models, converted with false, come before those from models,
        // converted with true.
        val combinedModels = free + paid
        val hiddenModelIds = repository.getHiddenModelIds()
        val filteredModels = combinedModels.filter { model ->
            !hiddenModelIds.contains(model.id)
        }

        val overrides = repository.getModelOverrides(
            filteredModels.map { model -> model.id }
        )

        // The first override with a matching id wins, and a null name or description in it keeps
        // the model's own value.
        val shownModels = filteredModels.map { model ->
            val modelOverride = overrides.firstOrNull { it.id == model.id }
            if (modelOverride == null) {
                model
            } else {
                model.copy(
                    name = modelOverride.name ?: model.name,
                    description = modelOverride.description ?: model.description
                )
            }
        }

        // Null tells the caller that nothing is left to show once hidden models are removed.
        if (shownModels.isEmpty()) {
            return null
        }

        // The default is the shown model whose id value equals default_free_model, else the first
        // entry of response.models, else DEFAULT_MODEL.
        val defaultModel = shownModels.firstOrNull { model ->
            response.default_free_model == model.id.value
        } ?: response.models.firstOrNull()?.toGrokModel(true)
            ?: DEFAULT_MODEL

        return Pair(shownModels, defaultModel)
    }

    companion object {
        val DEFAULT_MODEL = GrokModel(
            id = ModelId("default_grok_2p5"),
            name = "Grok",
            description = "Most stable",
            tags = "grok-3",
            enabled = false,
            selected = true
        )
    }
}
