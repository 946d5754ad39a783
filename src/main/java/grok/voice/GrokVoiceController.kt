/*
 * Runs one voice session around a LiveKit room and a single VoiceState flow that every method
 * reads and updates. Settings load at start. A newly granted microphone starts connect().
 * fetchTokenAndConnect gets a token from the repository, and connectRoom joins the room with it,
 * retrying once. A session_update RPC is sent whenever readiness and Connected come to hold
 * together, and again on settings, voice or personality changes. The room is handed over later
 * through roomDeferred, so every awaitRoom() suspends until then. Lifecycle calls (stop, resume,
 * release), permission answers and notification buttons all feed the same state, and
 * updateForegroundService keeps the foreground service in step with it.
 */
package grok.voice

import ai.x.grok.voice.service.GrokVoiceService
import account.currentAccountState
import analytics.Analytics
import analytics.DefaultAnalytics
import analytics.AnalyticsEvent
import audio.AudioState
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import apiresult.ApiFailure
import apiresult.ApiSuccess
import auth.SignedIn
import io.livekit.android.LiveKit
import io.livekit.android.audio.AudioSwitchHandler
import io.livekit.android.room.Room
import io.livekit.android.room.participant.RemoteParticipant
import io.livekit.android.room.track.TrackException
import io.livekit.android.util.LoggingLevel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LogLevel
import logging.LogRegistry
import network.NetworkSettings
import options.VoiceOptions
import permissions.PermissionResultListener
import grok.voice.rpc.EventHandler
import grok.voice.rpc.GrokVoiceRpcEventHandler
import service.GrokVoiceServiceManager
import service.NotificationActionReceiver
import session.VoiceRepository
import settings.SettingsChanges
import stats.ConnectionStats
import user.UserManager
import wallpaper.WallpaperEggState
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.random.Random

class GrokVoiceController(
    val context: Context,
    dispatcher: CoroutineDispatcher,
    job: Job,
    private val analytics: Analytics,
    val repository: VoiceRepository,
    private val options: VoiceOptions,
    private val settingsChanges: SettingsChanges,
    private val userManager: UserManager,
    val rpc: EventHandler,
    private val serviceManager: GrokVoiceServiceManager,
    override val connectionStats: ConnectionStats,
) : VoiceController, VoiceSessionControls, PermissionResultListener {
    /**
     * All work here is launched in this scope, so cancelling the given job stops it all. That
     * includes the settings collector and the session_update combiner, which otherwise run for the
     * controller's whole life.
     */
    val scope = CoroutineScope(dispatcher + job)
    /**
     * The arguments are positional, so their order must follow VoiceState's constructor. The state
     * starts Disconnected with default TimingStats, VoiceConfig and Permissions.
     */
    private val _state: MutableStateFlow<VoiceState> = MutableStateFlow(
        VoiceState(
            ConnectionState.Disconnected,
            false,
            false,
            false,
            null,
            TimingStats(),
            null,
            "",
            VoiceConfig(),
            false,
            TurnSource.User,
            0.0f,
            false,
            Permissions(),
            false,
            false,
            false
        )
    )
    /**
     * Channel() without a capacity is a rendezvous channel: send suspends until a collector takes
     * the event, and trySend drops it when nobody is waiting. receiveAsFlow hands each event to
     * only one collector.
     */
    private val eventChannel by lazy { Channel<Any>() }
    override val events: Flow<Any> = eventChannel.receiveAsFlow()
    /**
     * Completed once with the room. Any call that needs the room before then waits instead of
     * failing.
     */
    private val roomDeferred = CompletableDeferred<Room>()
    private val wallpaperEgg = WallpaperEggState(scope)

    /** ConnectRoomLambda hands the room it makes over here; awaitRoom() waits for it. */
    val sessionManager = RoomSessionManager(roomDeferred)

    /** The microphone's level while the session is connected. */
    val audioState = AudioState(context, scope)

    /** How the room reaches its server: the client the token service is asked with. */
    val settings = NetworkSettings(repository.client)

    /**
     * Hands out the mutable flow itself, so holders of it can write the state directly, not only
     * through updateState.
     */
    override val state: MutableStateFlow<VoiceState>
        get() = _state

    companion object {
        /**
         * Stamps connectedAt with wall-clock time and stores the token. connectionState is left as
         * it is.
         */
        fun connectedState(token: String, state: VoiceState): VoiceState {
            val now = System.currentTimeMillis()
            return state.copy(timingStats = state.timingStats.copy(connectedAt = now), roomToken = token)
        }
    }

    init {
        // Only loggers whose minimum level is Debug or lower get the message; the same filter is
        // used throughout.
        LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }.forEach {
            it.debug("GrokVoiceController", "init block")
        }
        LiveKit.loggingLevel = LoggingLevel.DEBUG
        // loadSettings can suspend for good while it collects settings changes, so it gets its own
        // coroutine and does not hold up init.
        scope.launch { loadSettings() }
        // Close ends the session; mute and unmute go through setMuted, so they are logged and
        // update the foreground service like in-app toggles.
        serviceManager.receiver = NotificationActionReceiver(
            { endSession() },
            { setMuted(true) },
            { setMuted(false) }
        )
        val filter = IntentFilter()
        filter.addAction("ai.x.grok.voice.ACTION_CLOSE")
        filter.addAction("ai.x.grok.voice.ACTION_MUTE")
        filter.addAction("ai.x.grok.voice.ACTION_UNMUTE")
        // RECEIVER_NOT_EXPORTED exists from API 33 and limits the receiver to broadcasts from this
        // app; older versions pass no flags.
        val flags = if (Build.VERSION.SDK_INT >= 33) Context.RECEIVER_NOT_EXPORTED else 0
        serviceManager.context.registerReceiver(serviceManager.receiver, filter, flags)
        LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }.forEach {
            it.debug(null, "GrokVoiceServiceManager: BroadcastReceiver registered")
        }
        // Because of distinctUntilChanged, only a change to true sends. For example, a mute toggle
        // while Connected emits true again and is dropped, while leaving Connected and
        // reconnecting sends a new update.
        scope.launch {
            // A session_update each time ready and Connected come to hold together.
            combine(wallpaperEgg.isReadyForWallpaperEgg, _state) { ready, voiceState ->
                ready && voiceState.connectionState == ConnectionState.Connected
            }.distinctUntilChanged().collect { if (it) sendSessionUpdate() }
        }
        // The room, its state and its events are made and followed from the start.
        scope.launch(block = ConnectRoomLambda(this))
    }

    suspend fun fetchTokenAndConnect() {
        // The user id is included only for a signed-in account; otherwise the settings are built
        // with null.
        when (val result = repository.fetchToken(
            _state.value.sessionId,
            buildSessionSettings(config(), (currentAccountState(userManager) as? SignedIn)?.userId),
            2
        )) {
            is ApiFailure -> {
                // On failure the session is reported, disconnected and stamped with failedAt, so
                // the timing stats show when the attempt ended.
                reportError(result.cause, "Failed to get token")
                trackSessionEvent(AnalyticsEvent.VOICE_MODE_DISCONNECT)
                disconnect()
                _state.update {
                    it.copy(timingStats = it.timingStats.copy(failedAt = System.currentTimeMillis()))
                }
            }
            is ApiSuccess -> {
                trackSessionEvent(AnalyticsEvent.VOICE_MODE_STARTED_WITH_TOKEN)
                val token = result.value.token
                val requestId = result.value.requestId
                // The request id is stored before connectRoom, so the analytics events logged
                // inside it carry this request's id.
                updateState { it.copy(tokenRequestId = requestId, roomToken = token) }
                connectRoom(token)
            }
        }
    }

    /**
     * Suspends until the room exists, then compares the participant's identity with the local
     * participant's.
     */
    suspend fun hasLocalIdentity(participant: RemoteParticipant): Boolean {
        val identity = participant.identity
        return identity == awaitRoom().localParticipant.identity
    }

    /**
     * Returns quietly unless the state is Connected and a remote participant with an identity is
     * present. This makes it harmless to call from settings, voice and resume paths at any time.
     * rpc must be a GrokVoiceRpcEventHandler and the room's audio handler an AudioSwitchHandler,
     * or the casts throw.
     */
    suspend fun sendSessionUpdate() {
        if (connectionState() != ConnectionState.Connected) return
        // Only the first remote participant in the room's map is addressed.
        val participant = firstRemoteParticipant() ?: return
        val identity = participant.identity ?: return
        val settings = buildSessionSettings(config(), (currentAccountState(userManager) as? SignedIn)?.userId)
        LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }.forEach {
            it.debug("GrokVoiceController", "session_update $settings, $identity")
        }
        when (val result = (rpc as GrokVoiceRpcEventHandler).sendSessionUpdate(awaitRoom(), identity, settings)) {
            is ApiSuccess -> {
                (awaitRoom().audioHandler as AudioSwitchHandler).start()
                // After a successful update the audio switch handler is started and the microphone
                // is enabled, so the state then shows it unmuted.
                setMicrophoneMuted(false)
            }
            is ApiFailure -> {
                reportError(result.cause, "Error sending RPC session_update")
                trackSessionEvent(AnalyticsEvent.VOICE_MODE_DISCONNECT)
                disconnect()
            }
        }
    }

    /**
     * Loads the config and the notification flag first. If the server is disabled it stops there:
     * no permission requests go out and no settings are followed.
     */
    suspend fun loadSettings() {
        val config = repository.loadConfig()
        val highlightNotifications = repository.loadHighlightNotifications()
        _state.update {
            it.copy(
                config = config,
                permissions = it.permissions.copy(highlightNotifications = highlightNotifications)
            )
        }
        if (!config().server.enabled) return
        // send suspends until a collector takes the event, so the notification request and the
        // settings collection below wait until a screen is listening.
        eventChannel.send(RequestMicrophonePermission)
        if (!permissions().highlightNotifications) {
            eventChannel.send(RequestNotificationPermission)
        }
        // Never returns while the changes flow goes on. Each change tries a session_update, which
        // does nothing unless Connected.
        settingsChanges.changes.collect { sendSessionUpdate() }
    }

    fun reportError(error: Throwable?, description: String, vararg extras: Pair<String, String>) {
        // A null error, or an error with a null message, is logged as the text "null". Extras are
        // added afterwards, so an extra with the same key replaces these entries.
        val map = mutableMapOf("readableDescription" to description, "error" to error?.message.toString())
        map.putAll(extras)
        analytics.logEvent(AnalyticsEvent.VOICE_MODE_ERROR, map)
    }

    /**
     * The state changes only after LiveKit has answered. Whatever happens, the finally block
     * refreshes the foreground service so its notification shows the current mute state.
     */
    suspend fun setMicrophoneMuted(muted: Boolean) {
        try {
            awaitRoom().localParticipant.setMicrophoneEnabled(!muted)
            _state.update { it.copy(microphoneMuted = muted) }
        } catch (e: TrackException) {
            // When the track call fails, the state records the microphone as muted.
            reportError(e, "Error muting microphone muted:$muted")
            _state.update { it.copy(microphoneMuted = true) }
        } catch (e: AssertionError) {
            reportError(e, "Error muting microphone muted:$muted")
            _state.update { it.copy(microphoneMuted = false) }
        } finally {
            updateForegroundService()
        }
    }

    override fun disconnect() {
        // The service is stopped on every call, even when the state is already Disconnected.
        serviceManager.stop()
        if (connectionState() == ConnectionState.Disconnected) {
            return
        }
        // The room disconnect runs later in its own coroutine. Right after this returns,
        // connectionState still shows the old value.
        scope.launch {
            awaitRoom().disconnect()
            _state.update { it.copy(connectionState = ConnectionState.Disconnected) }
        }
    }

    fun trackSessionEvent(event: AnalyticsEvent) {
        // Every session event carries the configured server URL and the token request id currently
        // in the state.
        val map = mutableMapOf("livekitServerUrl" to config().server.livekitServerUrl)
        map["tokenRequestId"] = _state.value.tokenRequestId
        analytics.logEvent(event, map)
    }

    fun updateForegroundService() {
        val permissions = permissions()
        // Acts only for a live session with notification and microphone permission. Otherwise it
        // does nothing and leaves a running service as it is.
        if (connectionState() != ConnectionState.Disconnected && permissions.notificationsEnabled &&
            permissions.recordAudioEnabled
        ) {
            Log.d("Mira", "app in foreground: " + !_state.value.inBackground)
            val timings = _state.value.timingStats
            val muted = _state.value.microphoneMuted
            val connected = connectionState() == ConnectionState.Connected
            var started = timings.serviceStartTime
            // If the service has no start time yet, the session start is used. For example,
            // serviceStartTime 0 and startTime 1000 send 1000.
            if (started <= 0L) {
                started = timings.startTime
            }
            val inForeground = !_state.value.inBackground
            LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }.forEach {
                it.debug(null, "GrokVoiceService - Starting Grok Voice Service (appInForeground: $inForeground)")
            }
            val serviceContext = serviceManager.context
            val intent = Intent(serviceContext, GrokVoiceService::class.java)
            intent.putExtra("muted", muted)
            intent.putExtra("connected", connected)
            intent.putExtra("started", started)
            intent.putExtra("inForeground", inForeground)
            // The service gets the mute, connected, start-time and foreground flags as extras on
            // each refresh.
            serviceContext.startForegroundService(intent)
        }
    }

    fun updateState(transform: (VoiceState) -> VoiceState) {
        _state.update(transform)
    }

    override fun endSession() {
        trackSessionEvent(AnalyticsEvent.VOICE_MODE_ENDED)
        val start = _state.value.timingStats.startTime
        // Null when the session never started. Otherwise it is the elapsed milliseconds: startTime
        // 10000 and now 70000 give 60000.0.
        val duration: Double? = if (start == 0L) null else (System.currentTimeMillis() - start).toDouble()
        analytics.logEvent(AnalyticsEvent.UA_VOICE_MS, value = duration)
        disconnect()
    }

    override fun onNotificationPermissionResult(granted: Boolean) {
        LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }.forEach {
            it.debug("GrokVoiceController", "Notification permission result: $granted")
        }
        scope.launch {
            // Runs in the scope, so the new permission is not yet in the state when this method
            // returns.
            _state.update { it.copy(permissions = it.permissions.copy(notificationsEnabled = granted)) }
            updateForegroundService()
        }
    }

    override fun onSettingsToggled() {
        LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }.forEach {
            it.debug("GrokVoiceController", "onSettingsToggled")
        }
        // Each call flips visibility; two calls in a row leave it as it was.
        _state.update { it.copy(settingsVisible = !it.settingsVisible) }
    }

    fun handleCommand(command: VoiceCommand) = command.run(this)

    /** The personality chosen through its function reference: [onPersonalitySelected]. */
    fun selectPersonality(personality: Personality) = onPersonalitySelected(personality)

    override fun onPersonalitySelected(personality: Personality) {
        // The personality is not stored here. The update that follows builds its settings from
        // config().
        analytics.logEvent(AnalyticsEvent.VOICE_MODE_PERSONALITY_CHANGED, mapOf("personality" to personality.id.value))
        scope.launch { sendSessionUpdate() }
    }

    override fun onRecordAudioPermissionResult(granted: Boolean) {
        LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }.forEach {
            it.debug("GrokVoiceController", "Record audio permission result: $granted")
        }
        // Acts only on a change from not granted. resume calls this every time, and with the
        // microphone already granted it just records the value and returns.
        val alreadyGranted = permissions().recordAudioEnabled
        _state.update { it.copy(permissions = it.permissions.copy(recordAudioEnabled = granted)) }
        if (alreadyGranted) return
        if (granted) {
            analytics.logEvent(AnalyticsEvent.VOICE_MODE_MIC_GRANTED)
            // A first grant starts connecting; a refusal disconnects.
            connect()
        } else {
            analytics.logEvent(AnalyticsEvent.VOICE_MODE_MIC_DENIED)
            scope.launch { disconnect() }
        }
    }

    override fun toggleSpeaker(enabled: Boolean?) {
        // Null flips the current value; true or false sets it.
        _state.update { it.copy(speakerEnabled = enabled ?: !it.speakerEnabled) }
    }

    override fun setDeafened(deafened: Boolean) {
        analytics.logEvent(AnalyticsEvent.VOICE_MODE_DEAFENED)
        // The same event is logged for true and false.
        scope.launch { _state.update { it.copy(deafened = deafened) } }
    }

    override fun setMuted(muted: Boolean) {
        analytics.logEvent(AnalyticsEvent.VOICE_MODE_MUTED)
        scope.launch { setMicrophoneMuted(muted) }
    }

    override fun connect() {
        LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }.forEach {
            it.debug("GrokVoiceController", "connect")
        }
        // Nothing happens while the server is disabled in the config.
        if (!config().server.enabled) return
        scope.launch(block = ConnectLambda(this))
    }

    override fun onVoiceSelected(voice: Voice) {
        LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }.forEach {
            it.debug("GrokVoiceController", "onVoiceSelected $voice")
        }
        // Only sends the update. The voice's selected flag is set in handleOption.
        scope.launch { sendSessionUpdate() }
    }

    override fun stop() {
        LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }.forEach {
            it.debug("GrokVoiceController", "stop")
        }
        val permissions = permissions()
        if (connectionState() != ConnectionState.Disconnected && permissions.notificationsEnabled &&
            permissions.recordAudioEnabled
        ) {
            (analytics as DefaultAnalytics).backgroundSessionStartMillis = System.currentTimeMillis()
            _state.update { it.copy(inBackground = true) }
            updateForegroundService()
        } else {
            // Without a live session or the needed permissions, leaving the foreground ends the
            // session.
            endSession()
        }
    }

    override fun requestPermissions() {
        // trySend on the rendezvous channel: only a voice screen collecting right now is asked.
        eventChannel.trySend(RequestMicrophonePermission)
        if (!permissions().highlightNotifications) eventChannel.trySend(RequestNotificationPermission)
    }

    override fun release() {
        // Ends only a live session that is in the foreground. A backgrounded session keeps running
        // under the foreground service.
        if (connectionState() != ConnectionState.Disconnected && !_state.value.inBackground) endSession()
    }

    // VoiceController's members where the code above names them otherwise. Its getState is the state above (Java
    // callers see that one, a MutableStateFlow; this one only answers the interface).
    @JvmSynthetic
    override fun getState(): StateFlow<VoiceState> = _state

    override fun getEvents(): EventFlow = EventFlow(_state)

    override fun getSessionJob(): ItemSpec = ItemSpec(events)

    override fun applyConfig(config: Personality) = onPersonalitySelected(config)

    /** The voice chosen in the voice settings: it is the configuration's selected voice, and a session is had for it. */
    override fun handleOption(option: Voice) {
        // Marks exactly the voice with a matching id as selected and clears all others. If no id
        // matches, none is selected.
        _state.update { it.copy(config = it.config.copy(voices = it.config.voices.map { voice -> voice.copy(selected = voice.id == option.id) })) }
        onVoiceSelected(option)
        scope.launch(block = SessionStartCoroutine(this, option))
    }

    override fun reset() = endSession()

    override fun setDismissed(dismissed: Boolean?) = toggleSpeaker(dismissed)

    override fun setNotificationsEnabled(enabled: Boolean) = onNotificationPermissionResult(enabled)

    /**
     * The microphone given or refused. Given to a session that found it missing (ConnectLambda's MissingPermission), the
     * session is disconnected again first: connectRoom takes down a room whose state is not Disconnected.
     */
    override fun setRecordAudioEnabled(enabled: Boolean) {
        if (enabled) _state.update { if (it.connectionState == ConnectionState.MissingPermission) it.copy(connectionState = ConnectionState.Disconnected) else it }
        onRecordAudioPermissionResult(enabled)
    }

    override fun setSpeakerEnabled(enabled: Boolean) = setDeafened(!enabled)

    override fun setVoiceActive(active: Boolean) = setMuted(!active)

    override fun resume() {
        LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }.forEach {
            it.debug("GrokVoiceController", "resume")
        }
        (analytics as DefaultAnalytics).logSessionTime(true)
        _state.update { it.copy(inBackground = false) }
        updateForegroundService()
        val recordAudioGranted =
            ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0
        // Below API 33 notifications need no runtime grant, so they count as granted.
        val notificationsGranted = !(Build.VERSION.SDK_INT >= 33 &&
                ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0)
        // The freshly read permissions go through the normal handlers. A microphone newly granted
        // while away connects; one revoked while away disconnects.
        onRecordAudioPermissionResult(recordAudioGranted)
        onNotificationPermissionResult(notificationsGranted)
        scope.launch { sendSessionUpdate() }
    }

    /**
     * Each attempt first calls disconnect(), which stops the service and, unless the state is
     * Disconnected, launches a room disconnect. After a final failure the session is disconnected
     * again.
     */
    suspend fun connectRoom(token: String) {
        LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }.forEach {
            it.debug("GrokVoiceController", "connectRoom")
        }
        val room = awaitRoom()
        // Two attempts, with jittered exponential backoff between them
        var delayMs = 100L
        val maxDelayMs = 1000L
        val factor = 2.0
        val jitterMs = 50L
        val attempts = 2
        var attempt = 0
        var result: Result<Unit>
        do {
            disconnect()
            // Failures become a Result, so the loop can decide whether to retry instead of
            // throwing.
            result = withContext(EmptyCoroutineContext) {
                runCatching { room.connect(config().server.livekitServerUrl, token) }
            }
            // The reported retry count is 1-based: 1 for the first attempt, 2 for the second.
            result.exceptionOrNull()?.let { reportConnectionError(attempt + 1, it) }
            if (result.isSuccess) {
                _state.update { connectedState(token, it) }
                trackSessionEvent(AnalyticsEvent.VOICE_MODE_STARTED_WITH_ROOM_CONNECTED)
                break
            }
            // With two attempts the loop breaks after the second failure, so only one wait happens
            // and the 1000 ms cap is not reached.
            if (attempt >= attempts - 1) break
            // nextLong(-25, 25) excludes 25, so the first wait is 75 to 124 ms. delayMs then
            // doubles to 200. coerceAtLeast keeps the delay from going negative.
            delay((Random.nextLong(-jitterMs / 2, jitterMs / 2) + delayMs).coerceAtLeast(0L))
            delayMs = (delayMs * factor).toLong().coerceAtMost(maxDelayMs)
            attempt++
        } while (true)
        if (result.isFailure) {
            disconnect()
        }
    }

    suspend fun firstRemoteParticipant(): RemoteParticipant? {
        // Null when nobody else is in the room yet.
        return awaitRoom().remoteParticipants.values.firstOrNull()
    }

    fun connectionState(): ConnectionState {
        return _state.value.connectionState
    }

    fun permissions(): Permissions {
        return _state.value.permissions
    }

    /**
     * Suspends until the room is handed over, and never returns if it is not.
     */
    suspend fun awaitRoom(): Room = roomDeferred.await()

    fun config(): VoiceConfig {
        return _state.value.config
    }

    fun reportConnectionError(retryCount: Int, error: Throwable) {
        // Unlike the debug logs, this goes to every logger accepting Error level before the error
        // is sent to analytics.
        LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }.forEach {
            it.error(null, "Connection error: room.connect", error)
        }
        reportError(error, "Connection error: room.connect", "retryCount" to retryCount.toString())
    }
}
