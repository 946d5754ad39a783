package models

import app.grok.GrokModel
import app.subscription.ModelRepository

/** The models of the user's configuration, usable as the configuration says. */
class DefaultModelCatalog(private val repository: ModelRepository) : ModelCatalog {
    override fun models(): List<GrokModel> =
        repository.getStoredModels().map { GrokModel(it.id, it.name, it.description, null, false, it.enabled, it.tags) }
}
