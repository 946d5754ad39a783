// Stands in for an ActivityResultLauncher of a permission request under the name the code uses (ActionDispatcher kind 13).
package app.permissions

typealias PermissionLauncher = androidx.activity.result.ActivityResultLauncher<String>
