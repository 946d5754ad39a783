package app.grok

import apiresult.ApiFailure
import apiresult.ApiSuccess
import com.squareup.wire.GrpcException
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The load [selector] starts when it is built (and again when asked): the server's models (GetModels, hidden ids left
 * out, overrides applied), or the configured ones when hiding left none. The outcome is published as the selector's
 * state: a success with the models and the default one, or the failed call.
 */
class ModelLoadTask(private val selector: GrokModelSelector, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        selector.modelsState.value = try {
            val (models, default) = selector.fetchModels(selector.cache.modelsClient, "") ?: selector.loadModelOptions()
            ApiSuccess(
                GrokModelSelectorState(
                    freeAccessEnabled = false,
                    shouldDisplayDropDown = models.size > 1,
                    models = models,
                    selectedModelName = default.name,
                    selectedModelId = default.id,
                    selectedModel = default,
                    shouldDisplayFunMode = false,
                ),
            )
        } catch (e: GrpcException) {
            ApiFailure(e.grpcMessage ?: e.grpcStatus.name, e)
        } catch (e: IOException) {
            ApiFailure(e.message, e)
        }
    }
}
