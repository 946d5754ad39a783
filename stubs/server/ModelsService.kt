// Stands in for the chat server's models service (pellevo.ModelsService): it offers the models it holds (with the modes
// each has: think, deep search), those the caller can use (the free ones and those of the tiers the caller's active
// subscriptions have) and those that need an upgrade first, with the default free model; holding none, it refuses.
package server

import com.squareup.wire.GrpcStatus
import java.util.concurrent.CopyOnWriteArrayList
import pellevo.GetModelsRequest
import pellevo.GetModelsResponse
import pellevo.Model
import server.StandInServer.Companion.refuse

class ModelsService(server: StandInServer) {
    /** A model on offer; one with a [tier] needs an upgrade first, unless the caller has an active subscription of that tier. */
    class Offered(val model: Model, val tier: String? = null)

    /** The models it offers, in order (a test may change them). */
    val offered: MutableList<Offered> = CopyOnWriteArrayList(
        listOf(
            Offered(Model("quick-1", "Quick 1", "Fast answers to everyday questions", listOf("fast"), has_think = true, has_deep_search = true)),
            Offered(Model("thinker-2", "Thinker 2 (beta)", "Thinks a problem through before it answers", listOf("reasoning", "beta"), has_think = true)),
            Offered(Model("retired-0", "Retired 0", "The first model, kept for old conversations", listOf("legacy"))),
            Offered(Model("expert-3", "Expert 3", "For the hardest questions", listOf("upgrade"), has_think = true, has_deep_search = true), tier = "supergrok"),
        ),
    )

    /** The ids of the models the app's remote configuration hides (the start and the tests hand them to it). */
    val hidden: Set<String> = setOf("retired-0")

    init {
        server.method("/pellevo.ModelsService/GetModels", GetModelsRequest.ADAPTER, GetModelsResponse.ADAPTER) { call, req ->
            val matching = offered.filter { req.query.isEmpty() || it.model.name.contains(req.query, ignoreCase = true) }
            if (matching.isEmpty()) refuse(GrpcStatus.UNAVAILABLE, "No models are available")
            // A caller the call does not prove (no credential yet) has no subscription.
            val tiers = runCatching { server.auth.caller(call) }.getOrNull()?.let(server.subscriptions::activeTiers).orEmpty()
            val (usable, upgrade) = matching.partition { it.tier == null || it.tier in tiers }
            listOf(GetModelsResponse(usable.map { it.model }, upgrade.map { it.model }, matching.firstOrNull { it.tier == null }?.model?.model_id.orEmpty()))
        }
    }
}
