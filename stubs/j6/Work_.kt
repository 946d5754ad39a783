// Stands in for WorkManager's Configuration (a_2) and WorkRequest (x_2) under obfuscated names (their members: app.ui.util's).
package j6

typealias a_2 = androidx.work.Configuration

typealias x_2 = androidx.work.WorkRequest
