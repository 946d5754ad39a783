/*
 * Gives the analytics tracker a second name in this package.
 */
package app.analytics

typealias ChatEventSink = analytics.Analytics
