package app.subscription

typealias Analytics = analytics.Analytics
typealias AnalyticsEvent = analytics.AnalyticsEvent

/** An event waiting in [GrokAnalyticsImpl] until its setup has run. */
data class FlowEvent(
    val value: Double?,
    val eventName: String,
    val properties: Map<String, String>?,
    val skipMixpanel: Boolean,
)
