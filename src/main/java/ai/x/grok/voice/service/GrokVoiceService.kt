/*
 * Runs voice sessions as a bound foreground service that shows an ongoing-call notification. Each
 * onStartCommand registers a normal and a silent notification channel and builds the notification
 * from the intent extras inForeground, muted, connected and started. Below API 31 it uses the
 * compat builder u_2; from API 31 on it uses CallStyle with a mute toggle and a close action. It
 * then calls startForeground with notification id 42. bindCount is shared by onBind and onUnbind,
 * and the service stops itself when the last client unbinds.
 */
package ai.x.grok.voice.service

import I3.u_2
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Person
import android.app.Service
import android.content.Intent
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.IBinder
import logging.LogLevel
import logging.LogRegistry
import notifications.NotificationBuilders
import voice.VoiceBinder

public open class GrokVoiceService : Service() {
    /**
     * Number of active bindings: onBind adds one and onUnbind removes one.
     */
    var bindCount = 0

    val binder = VoiceBinder()

    /**
     * Every client gets the same binder instance.
     */
    final override fun onBind(intent: Intent?): IBinder? {
        bindCount++
        return binder
    }

    final override fun onCreate() {
        super.onCreate()
        LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
            .forEach { it.debug(null, "GrokVoiceService - onCreate called") }
    }

    final override fun onDestroy() {
        super.onDestroy()
        LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
            .forEach { it.debug(null, "GrokVoiceService - onDestroy called") }
    }

    final override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        var channelId = "grok_voice_channel"
        LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
            .forEach { it.debug(null, "GrokVoiceService - onStartCommand called") }
        try {
            // May be null, in which case the ?. call skips channel creation.
            val systemService = getSystemService(NotificationManager::class.java)
            // The silent channel turns off sound, vibration and the badge.
            val silentChannel = NotificationChannel("grok_voice_channel_silent", "Grok Voice (Silent)", 2).apply {
                setSound(null, null)
                enableVibration(false)
                setShowBadge(false)
            }
            NotificationChannel("grok_voice_channel", "Grok Voice", 4).also {
                systemService?.createNotificationChannels(listOf(silentChannel, it))
            }
        } catch (exception: Exception) {
            val message = "GrokVoiceService - Failed to create notification channels: ${exception.message}"
            LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }
                .forEach { it.error(message, null, null) }
        }
        // For example, an intent carrying inForeground=true posts to the silent channel, while a
        // null intent keeps the default channel.
        if (intent?.getBooleanExtra("inForeground", false) == true) {
            channelId = "grok_voice_channel_silent"
        }
        val notification = if (Build.VERSION.SDK_INT < 31) {
            u_2(this, channelId).apply {
                e()
                d()
            }.a()
        } else {
            val person = Person.Builder().setBot(true).setName("Grok Voice")
                .setIcon(Icon.createWithResource(this, 2131230967)).setImportant(true).build()
            // With a null intent, muted and connected are false and startedAt is the current time.
            val muted = intent?.getBooleanExtra("muted", false) ?: false
            val connected = intent?.getBooleanExtra("connected", false) ?: false
            val startedAt = intent?.getLongExtra("started", System.currentTimeMillis()) ?: System.currentTimeMillis()
            val contentIntent = PendingIntent.getActivity(this, 1, Intent("android.intent.action.VIEW", Uri.parse("example-app://voice")), 67108864)
            val closeIntent = PendingIntent.getBroadcast(this, 2, Intent("ai.x.grok.voice.ACTION_CLOSE").setPackage(getPackageName()), 67108864)
            val actionIcon = if (muted) Icon.createWithResource(this, 2131231501) else Icon.createWithResource(this, 2131231500)
            val actionTitle = if (muted) "Unmute" else "Mute"
            // The request codes differ (1 content, 2 close, 3 mute, 4 unmute), so the system keeps
            // these PendingIntents separate instead of reusing one.
            val requestCode = if (muted) 4 else 3
            val action = if (muted) "ai.x.grok.voice.ACTION_UNMUTE" else "ai.x.grok.voice.ACTION_MUTE"
            // Text: when connected and muted it shows "Microphone muted", when connected and
            // unmuted it shows "Listening...", and when not connected it shows "Connecting..."
            // whatever the mute state. The single action sends the opposite of the current mute
            // state.
            val builder = Notification.Builder(this, channelId).setContentText(if (connected) if (muted) "Microphone muted" else "Listening..." else "Connecting...").setContentIntent(contentIntent).setSmallIcon(2131230956).setWhen(startedAt).setStyle(Notification.CallStyle.forOngoingCall(person, closeIntent)).setActions(Notification.Action.Builder(actionIcon, actionTitle, PendingIntent.getBroadcast(this, requestCode, Intent(action).setPackage(getPackageName()), 67108864)).build())
            NotificationBuilders.applyDefaults(builder).build()
        }
        LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
            .forEach { it.debug(null, "GrokVoiceService - Starting Grok Voice Service with notification ID: 42") }
        try {
            // Calling this again with the same id replaces the shown notification, so each new
            // start command updates it.
            startForeground(42, notification)
        } catch (exception: SecurityException) {
            val message = "GrokVoiceService - Failed to start foreground service: ${exception.message}"
            LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }
                .forEach { it.error(message, null, null) }
        }
        // The return value tells the system how to handle a restart after the process is killed.
        return 2
    }

    final override fun onUnbind(intent: Intent?): Boolean {
        // stopSelf runs only when the last binding goes away, and returning false means onRebind
        // will not be called.
        if (--bindCount == 0) {
            stopSelf()
        }
        return false
    }
}
