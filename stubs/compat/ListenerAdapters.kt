// Stands in for Compose UI's adapter of its services listener to the platform's AccessibilityServicesStateChangeListener (API 33) under a readable name. PendingIntentOptions: ActivityOptions' background start mode.
package compat

import android.view.accessibility.AccessibilityManager
import a11y.Listener

object ListenerAdapters {
    @JvmStatic fun wrap(listener: Listener.ServicesListener) = AccessibilityManager.AccessibilityServicesStateChangeListener { manager ->
        listener.state.value = Listener.isServiceEnabled(manager)
    }
}

/** ActivityOptions allowing a PendingIntent to start an activity from the background (API 34). */
object PendingIntentOptions {
    @JvmStatic fun allowBackgroundStart(options: android.app.ActivityOptions): android.app.ActivityOptions =
        options.setPendingIntentBackgroundActivityStartMode(android.app.ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
}
