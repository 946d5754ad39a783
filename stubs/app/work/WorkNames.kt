// Stands in for WorkManager's Data and Logger under the names ActionLambda's kind 15 uses.
package app.work

typealias WorkData = androidx.work.Data

typealias WorkLogger = androidx.work.Logger
