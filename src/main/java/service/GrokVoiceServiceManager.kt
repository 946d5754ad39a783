package service

import ai.x.grok.voice.service.GrokVoiceService
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Runs the voice session's foreground service, and holds the receiver of its notification's actions. */
class GrokVoiceServiceManager(val context: Context) {
    lateinit var receiver: NotificationActionReceiver

    /** Stops the foreground service (its notification goes with it). */
    fun stop() {
        context.stopService(Intent(context, GrokVoiceService::class.java))
    }
}

/** The voice notification's actions: end the session, mute, unmute. */
class NotificationActionReceiver(
    private val onClose: () -> Unit,
    private val onMute: () -> Unit,
    private val onUnmute: () -> Unit,
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "ai.x.grok.voice.ACTION_CLOSE" -> onClose()
            "ai.x.grok.voice.ACTION_MUTE" -> onMute()
            "ai.x.grok.voice.ACTION_UNMUTE" -> onUnmute()
        }
    }
}
