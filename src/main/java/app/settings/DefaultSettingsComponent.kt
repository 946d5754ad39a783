package app.settings

import kotlinx.coroutines.CoroutineScope

/** A settings screen: [save] keeps its changes, in its [scope]; its [callbacks] close it. */
interface DefaultSettingsComponent {
    val scope: CoroutineScope
    val callbacks: Callbacks

    suspend fun save()

    interface Callbacks {
        fun onClose()
    }
}
