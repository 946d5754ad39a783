// Stands in for the chat server's models service (pellevo.ModelsService): it offers the models it holds (with the modes
// each has: think, deep search), those a user can use and those that need an upgrade first, with the default free model;
// holding none, it refuses.
package server

import com.squareup.wire.GrpcStatus
import java.util.concurrent.CopyOnWriteArrayList
import pellevo.GetModelsRequest
import pellevo.GetModelsResponse
import pellevo.Model
import server.StandInServer.Companion.refuse

class ModelsService(server: StandInServer) {
    /** A model on offer; one that is not [free] needs an upgrade first (nobody has paid). */
    class Offered(val model: Model, val free: Boolean = true)

    /** The models it offers, in order (a test may change them). */
    val offered: MutableList<Offered> = CopyOnWriteArrayList(
        listOf(
            Offered(Model("quick-1", "Quick 1", "Fast answers to everyday questions", listOf("fast"), has_think = true, has_deep_search = true)),
            Offered(Model("thinker-2", "Thinker 2 (beta)", "Thinks a problem through before it answers", listOf("reasoning", "beta"), has_think = true)),
            Offered(Model("retired-0", "Retired 0", "The first model, kept for old conversations", listOf("legacy"))),
            Offered(Model("expert-3", "Expert 3", "For the hardest questions", listOf("upgrade"), has_think = true, has_deep_search = true), free = false),
        ),
    )

    /** The ids of the models the app's remote configuration hides (the start and the tests hand them to it). */
    val hidden: Set<String> = setOf("retired-0")

    init {
        server.method("/pellevo.ModelsService/GetModels", GetModelsRequest.ADAPTER, GetModelsResponse.ADAPTER) { _, req ->
            val matching = offered.filter { req.query.isEmpty() || it.model.name.contains(req.query, ignoreCase = true) }
            if (matching.isEmpty()) refuse(GrpcStatus.UNAVAILABLE, "No models are available")
            val (free, paid) = matching.partition { it.free }
            listOf(GetModelsResponse(free.map { it.model }, paid.map { it.model }, free.firstOrNull()?.model?.model_id.orEmpty()))
        }
    }
}
