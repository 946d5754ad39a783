// Stands in for AndroidX core's ContextCompat.checkSelfPermission under an obfuscated name (a).
package J3

object a_2 {
    @JvmStatic fun a(context: android.content.Context, permission: String): Int = androidx.core.content.ContextCompat.checkSelfPermission(context, permission)
}
