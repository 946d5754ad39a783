// Stands in for activity-compose's ManagedActivityResultLauncher under a readable name.
package launchers

typealias ResultLauncher = androidx.activity.compose.ManagedActivityResultLauncher<Any?, Any?>
