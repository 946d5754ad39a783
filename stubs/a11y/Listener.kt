// Plain stand-ins for Compose UI's accessibility state listener (internal there) under readable names: whether
// accessibility, touch exploration and (from API 33) accessibility services are on, each kept in a state its listener
// updates; ServicesRegistrar adds the services listener to the manager.
package a11y

import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class Listener(
    @JvmField val touchListener: TouchListener?,
    @JvmField val servicesListener: ServicesListener?,
) : AccessibilityManager.AccessibilityStateChangeListener {
    @JvmField val enabled: MutableState<Boolean> = mutableStateOf(false)

    override fun onAccessibilityStateChanged(enabled: Boolean) {
        this.enabled.value = enabled
    }

    class TouchListener : AccessibilityManager.TouchExplorationStateChangeListener {
        @JvmField val enabled: MutableState<Boolean> = mutableStateOf(false)

        override fun onTouchExplorationStateChanged(enabled: Boolean) {
            this.enabled.value = enabled
        }
    }

    class ServicesListener {
        @JvmField val state: MutableState<Boolean> = mutableStateOf(false)
    }

    companion object {
        @JvmStatic fun isServiceEnabled(manager: AccessibilityManager): Boolean =
            manager.getEnabledAccessibilityServiceList(android.accessibilityservice.AccessibilityServiceInfo.FEEDBACK_ALL_MASK).isNotEmpty()
    }
}

object ServicesRegistrar {
    @JvmStatic fun register(manager: AccessibilityManager, listener: AccessibilityManager.AccessibilityServicesStateChangeListener) =
        manager.addAccessibilityServicesStateChangeListener(listener)
}
