/*
 * Gives the analytics module's Analytics and AnalyticsEvent types names in app.core.
 */
package app.core

typealias Analytics = analytics.Analytics
typealias AnalyticsEvent = analytics.AnalyticsEvent
