package models

import app.grok.GrokModel
import app.ids.ModelId
import app.subscription.ModelRepository

/** The models of the user's configuration (or the default one), each offering think and deep search. */
class DefaultModelCatalog(private val repository: ModelRepository) : ModelCatalog {
    override fun models(): List<GrokModel> =
        repository.models.value.ifEmpty { ModelRepository.defaultModels() }.map { id ->
            GrokModel(ModelId(id), id, "", null, false, true, "", true, true)
        }
}
