// Stands in for media3's Util.SDK_INT under a readable name.
package app.platform

object Versions {
    @JvmField val sdkInt: Int = android.os.Build.VERSION.SDK_INT
}
