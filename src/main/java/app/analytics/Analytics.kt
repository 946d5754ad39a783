/*
 * Names the analytics module's event and tracker types in this package.
 */
package app.analytics

typealias AnalyticsEvent = analytics.AnalyticsEvent
typealias EventType = analytics.AnalyticsEvent
typealias EventTracker = analytics.Analytics
