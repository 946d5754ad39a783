/*
 * Renders the voice panel from the session's state flow and turns its buttons into controller
 * calls. The controller's effects go to an effect handler, which either launches a system
 * permission request or raises one of two rationale flags. A raised flag shows a dialog whose
 * Allow launches that same request. Lifecycle events drive the session: on resume it resumes and
 * then connects if still disconnected, and on stop it stops.
 */
package grok.voice

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.R
import app.chat.dispatch.Composers
import app.personality.ReplyOptionsRow
import app.voice.VoiceSettings
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import theme.AppTheme

/**
 * The voice session as the conversation screen shows it: where the connection stands and the control row (mute, speaker, settings, end; retry once the connection is
 * lost). It carries out the controller's effects (the microphone and notification permissions, with
 * their rationales) and follows the screen's lifecycle: the session goes to the background when the
 * screen stops and comes back when it resumes. Opening it starts the session. Its settings offer the voices to choose from.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun VoicePanel(controller: VoiceController, settings: VoiceSettings, onClose: () -> Unit, modifier: Modifier = Modifier) {
    // The session members (state, resume, stop, muting) live on VoiceSessionControls, so a
    // controller that does not also implement it makes this cast throw.
    val session = controller as VoiceSessionControls
    val context = LocalContext.current
    val state by session.state.collectAsState()
    // Whether the microphone rationale is up. The effect handler and the dialog's buttons both
    // write it, and it survives recomposition.
    val recordRationale = remember { mutableStateOf(false) }
    val notificationRationale = remember { mutableStateOf(false) }
    // Kind 1 marks the microphone's result and 0 the notifications' result, the same numbers the
    // dismiss actions use.
    val recordLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { PermissionResultCallback(controller, 1).invoke(it) }
    val notificationLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { PermissionResultCallback(controller, 0).invoke(it) }
    val recordPermission = rememberPermissionState(Manifest.permission.RECORD_AUDIO)
    // POST_NOTIFICATIONS is a runtime permission only from API 33, so below that the handler gets
    // null.
    val notificationPermission = if (Build.VERSION.SDK_INT >= 33) rememberPermissionState(Manifest.permission.POST_NOTIFICATIONS) else null
    // Keyed on the controller: a new controller cancels this collection and starts another, and
    // leaving composition cancels it.
    LaunchedEffect(controller) {
        EffectHandlerLauncher(
            controller, recordPermission, recordLauncher, notificationPermission, notificationLauncher, context, recordRationale,
            notificationRationale,
        ).collectEffects()
    }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on both, so the observer is swapped out whenever the controller or the lifecycle
    // changes.
    DisposableEffect(controller, lifecycle) {
        // Resumed (also at once, when the screen already is): the permissions are read again, which connects a session
        // the microphone was just given to; one not running is connected (the connection asks for the microphone itself).
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    session.resume()
                    // Read after resume() so the check sees any change resume made to the state.
                    if (session.state.value.connectionState == ConnectionState.Disconnected) controller.connect()
                }
                Lifecycle.Event.ON_STOP -> session.stop()
                else -> Unit
            }
        }
        // Adding an observer to a lifecycle that is already resumed replays the events up to its
        // state, which is why ON_RESUME can arrive at once.
        lifecycle.addObserver(observer)
        // Without this removal, a disposed panel would keep stopping and resuming the session.
        onDispose { lifecycle.removeObserver(observer) }
    }

    // && binds first, so the connection is lost when reconnecting, or when disconnected once a
    // room token exists. Disconnected with a null token does not count as lost, so the row stays
    // in its normal form.
    val lost = state.connectionState == ConnectionState.Reconnecting ||
        state.connectionState == ConnectionState.Disconnected && state.roomToken != null
    Column(modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(statusText(state)), style = AppTheme.typography.bodyStyle)
        // The voice settings: the voices offered, the chosen one selected.
        if (state.settingsVisible) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (voice in state.config.voices) {
                    // The selection comes from voice.selected, so a chip changes only once
                    // settings.choose shows up in the config.
                    FilterChip(voice.selected, { settings.choose(voice) }, { Text(voice.name) })
                }
            }
        }
        // The retry segments, their enabled state and the hint all follow lost. Each toggle's new
        // value is inverted before it reaches the session. Both retry buttons connect, and the
        // fourth ends the session before closing the panel.
        ReplyOptionsRow(
            Modifier,
            firstSelected = state.microphoneMuted,
            secondSelected = state.speakerEnabled,
            showSegments = lost,
            isEnabled = lost,
            showHint = lost,
            onFirstChanged = { muted -> session.setMuted(!muted) },
            onSecondChanged = { speaker -> session.toggleSpeaker(!speaker) },
            onFirst = controller::connect,
            onSecond = controller::connect,
            onThird = session::onSettingsToggled,
            onFourth = {
                session.endSession()
                onClose()
            },
        )
    }
    // The effect handler raises this flag. Refusing goes through DismissAction with the
    // microphone's kind 1.
    if (recordRationale.value) {
        Rationale(
            recordRationale,
            onAllow = { recordLauncher.launch(Manifest.permission.RECORD_AUDIO) },
            onRefuse = { DismissAction(controller, recordRationale, 1).invoke() },
            icon = { ThemedContentLambda.placeholderContent.invoke(Composers.wrap(currentComposer), 0) },
            title = { ThemedContentLambda.standardThemeContent.invoke(Composers.wrap(currentComposer), 0) },
            text = { ThemedContentLambda.lightsOutThemeContent.invoke(Composers.wrap(currentComposer), 0) },
        )
    }
    // The API check matches the null notification state below 33, so this dialog launches
    // POST_NOTIFICATIONS only where it is a runtime permission.
    if (notificationRationale.value && Build.VERSION.SDK_INT >= 33) {
        Rationale(
            notificationRationale,
            onAllow = { notificationLauncher.launch(Manifest.permission.POST_NOTIFICATIONS) },
            onRefuse = { DismissAction(controller, notificationRationale, 0).invoke() },
            icon = {},
            title = { Text(stringResource(R.string.voice_notifications_title)) },
            text = { Text(stringResource(R.string.voice_notifications_text)) },
        )
    }
}

/** Why a permission is asked for: allowing asks the system again, refusing tells the controller. */
@Composable
private fun Rationale(
    shown: MutableState<Boolean>,
    onAllow: () -> Unit,
    onRefuse: () -> Unit,
    icon: @Composable () -> Unit,
    title: @Composable () -> Unit,
    text: @Composable () -> Unit,
) {
    // Tapping outside the dialog or pressing back counts as refusing.
    AlertDialog(
        onDismissRequest = onRefuse,
        confirmButton = {
            TextButton({
                // The flag is cleared before the system prompt opens, so the dialog does not stay
                // behind it. On refusal, clearing the flag is left to onRefuse.
                shown.value = false
                onAllow()
            }) { Text(stringResource(R.string.voice_allow)) }
        },
        dismissButton = { TextButton(onRefuse) { Text(stringResource(R.string.voice_not_now)) } },
        icon = icon,
        title = title,
        text = text,
    )
}

/**
 * The order of the cases decides which message wins. When disconnected, a missing microphone
 * permission comes first, then a held token gives disconnected; with no token it shows connecting.
 * When connected, an agent that is not ready shows connected. After that, agent speaking wins over
 * muted.
 */
private fun statusText(state: VoiceState): Int = when (state.connectionState) {
    ConnectionState.Connecting -> R.string.voice_connecting
    ConnectionState.Reconnecting -> R.string.voice_reconnecting
    ConnectionState.MissingPermission -> R.string.voice_microphone_needed
    ConnectionState.Disconnected -> when {
        !state.permissions.recordAudioEnabled -> R.string.voice_microphone_needed
        state.roomToken != null -> R.string.voice_disconnected
        else -> R.string.voice_connecting
    }
    ConnectionState.Connected -> when {
        !state.isAgentReady -> R.string.voice_connected
        state.activeSpeaker == TurnSource.Agent -> R.string.voice_agent_speaking
        state.microphoneMuted -> R.string.voice_muted
        else -> R.string.voice_listening
    }
}
