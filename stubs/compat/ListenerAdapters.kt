// Stands in for Compose UI's adapter of its services listener to the platform's AccessibilityServicesStateChangeListener (API 33) under a readable name.
package compat

import android.view.accessibility.AccessibilityManager
import a11y.Listener

object ListenerAdapters {
    @JvmStatic fun wrap(listener: Listener.ServicesListener) = AccessibilityManager.AccessibilityServicesStateChangeListener { manager ->
        listener.state.value = Listener.isServiceEnabled(manager)
    }
}
