// Stands in for an ActivityResultLauncher of a permission request under the name the code uses.
package z0

typealias PermissionLauncher = androidx.activity.result.ActivityResultLauncher<String>
