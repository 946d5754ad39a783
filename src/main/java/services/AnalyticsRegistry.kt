/*
 * Gives analytics.Analytics a second name in this package, with no behaviour of its own.
 */
package services

typealias AnalyticsRegistry = analytics.Analytics
