// Stands in for WorkManager's WorkContinuationImpl under an obfuscated name (its work: app.ui.util's b).
package k6

typealias p_2 = androidx.work.impl.WorkContinuationImpl
