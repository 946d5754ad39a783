// Stands in for the app's remote configuration as its owners set it (Statsig's configs, which can't be reached here): the
// prompts the empty conversation suggests (the models' configuration's "prompts", each as the app's Prompt reads it) and
// the high-traffic banner (its own config, as the app's TrafficBannerConfig reads it). The start and the tests hand them
// to the Statsig SDK as its local overrides.
package server

import java.util.concurrent.CopyOnWriteArrayList

class RemoteConfiguration {
    /** The suggested prompts: type (the app's PromptType), title, the prompt put in the input, an optional description. */
    val prompts: MutableList<Map<String, Any>> = CopyOnWriteArrayList(
        listOf(
            mapOf<String, Any>("type" to "TEXT", "title" to "Explain a topic", "description" to "In a few lines", "prompt" to "heading list about tides"),
            mapOf<String, Any>("type" to "TEXT", "title" to "Compare two things", "description" to "Side by side", "prompt" to "table about cats and dogs"),
        ),
    )

    /** The high-traffic banner: off until an owner (a test, the start) turns it on with its text. */
    @Volatile
    var trafficBanner: Map<String, Any> = mapOf<String, Any>("enabled" to false)

    companion object {
        /** The name of the banner's config. */
        const val TRAFFIC_BANNER_CONFIG = "traffic_banner"
    }
}
