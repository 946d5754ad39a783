/*
 * Gives analytics.Analytics a second name; both names denote the same type.
 */
package tracking

typealias GrokAnalytics = analytics.Analytics
