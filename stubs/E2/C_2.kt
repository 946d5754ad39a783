// Stands in for ActivityOptions' background start (API 34) under an obfuscated name (f; compat.PendingIntentOptions).
package E2

object C_2 {
    @JvmStatic fun f(options: android.app.ActivityOptions): android.app.ActivityOptions = compat.PendingIntentOptions.allowBackgroundStart(options)
}
