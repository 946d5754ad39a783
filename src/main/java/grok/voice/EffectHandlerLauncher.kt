/*
 * Turns one-shot effects from a VoiceController into Android actions: permission checks,
 * permission request launches, rationale flags and a toast. The launchers, permission states and
 * rationale MutableState flags are all passed in from outside. Granted permissions are reported
 * back through the controller's setters, while rationale flags are only raised for whoever
 * observes them. collectEffects suspends for as long as the controller's flow is collected.
 */
package grok.voice

import android.Manifest
import android.content.Context
import android.os.Build
import android.widget.Toast
import app.R
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.shouldShowRationale
import kotlinx.coroutines.flow.collectLatest
import logging.LogLevel
import logging.LogRegistry

/**
 * Keeps no state of its own; each effect reads the permission status current when it arrives, so a
 * repeated effect re-checks rather than reusing an earlier result.
 */
@OptIn(ExperimentalPermissionsApi::class)
class EffectHandlerLauncher(
    private val controller: VoiceController,
    private val permissionState: PermissionState,
    private val recordPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val notificationPermissionState: PermissionState?,
    private val notificationPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val context: Context,
    private val recordRationaleState: MutableState<Boolean>,
    private val notificationRationaleState: MutableState<Boolean>,

    ) {
    /**
     * collectLatest cancels the handling of an effect that is still running when a newer one
     * arrives.
     */
    suspend fun collectEffects() {
        controller.sessionJob.collectLatest { effect ->
            val effectMessage = "Grok Voice effect handler: effect $effect"
            // Each log line goes only to registered loggers whose minimum level admits Debug;
            // quieter loggers skip it.
            LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }.forEach { it.debug("GrokVoiceEffectHandler", effectMessage) }
            when (effect) {
                RequestRecordPermission -> {
                    if (permissionState.status is PermissionStatus.Granted) {
                        LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }.forEach { it.debug("GrokVoiceEffectHandler", "Record audio permission already granted") }
                        controller.setRecordAudioEnabled(true)
                    } else if (permissionState.status.shouldShowRationale) {
                        LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }.forEach { it.debug("GrokVoiceEffectHandler", "Record audio permission rationale should be displayed") }
                        // Only raises the flag; showing the rationale and any later request are
                        // left to whoever observes this state.
                        recordRationaleState.value = true
                    } else {
                        LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }.forEach { it.debug("GrokVoiceEffectHandler", "Launching record audio permission request") }
                        // The boolean result of this request goes to the launcher's callback, not
                        // back into this method.
                        recordPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                    }
                }

                RequestNotificationPermission -> {
                    // The notification state may be null; a null state fails both checks and falls
                    // to the else branch, where the SDK level decides.
                    if (notificationPermissionState?.status is PermissionStatus.Granted) {
                        LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }.forEach { it.debug("GrokVoiceEffectHandler", "Notification permission already granted") }
                        controller.setNotificationsEnabled(true)
                    } else if (notificationPermissionState?.status?.shouldShowRationale == true) {
                        LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }.forEach { it.debug("GrokVoiceEffectHandler", "Notification permission rationale should be displayed") }
                        notificationRationaleState.value = true
                    } else {
                        // POST_NOTIFICATIONS is a runtime permission only from Android 13, so
                        // older releases enable notifications without a dialog. Example: on SDK 31
                        // with a null state, notifications are enabled at once.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }.forEach { it.debug("GrokVoiceEffectHandler", "Launching notification permission request") }
                            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        } else {
                            LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }.forEach { it.debug("GrokVoiceEffectHandler", "Notification permission already granted") }
                            controller.setNotificationsEnabled(true)
                        }
                    }
                }

                ShowToast -> {
                    Toast.makeText(
                        context,
                        context.getString(
                            R.string.text_transcription_not_supported
                        ), Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
