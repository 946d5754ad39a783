package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import composeutil.composeIn
import grok.voice.Permissions
import grok.voice.TimingStats

/** The voice session's panels, called in compiled form: what the session was granted and how long its steps took. */
object SessionConfig {
    @JvmStatic
    fun PermissionsPanel(permissions: Permissions, modifier: Modifier, composer: Any?, changed: Int) = composeIn(composer) {
        Column(modifier) {
            Text("recordAudioEnabled: ${permissions.recordAudioEnabled}")
            Text("notificationsEnabled: ${permissions.notificationsEnabled}")
            Text("hasDismissedNotificationPermission: ${permissions.hasDismissedNotificationPermission}")
        }
    }

    @JvmStatic
    fun TimingStatsPanel(stats: TimingStats, title: String, composer: Any?, changed: Int) = composeIn(composer) {
        Column {
            Text(title)
            Text(stats.toString())
        }
    }
}
