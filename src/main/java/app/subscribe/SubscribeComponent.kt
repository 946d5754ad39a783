package app.subscribe

import analytics.AnalyticsEvent

/** The subscription offer: what it tracks, and its [callbacks] that dismiss it. */
interface SubscribeComponent {
    val callbacks: Callbacks

    fun logEvent(event: AnalyticsEvent, properties: Map<String, String>?)

    interface Callbacks {
        fun onDismiss()
    }
}
