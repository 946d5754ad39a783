/*
 * Identifies the current user to Crashlytics, Statsig, Intercom and Mixpanel, fills the model
 * list, and routes analytics events to Statsig and Mixpanel. Construction launches a deferred
 * setup. Until that setup finishes, trackEvent and logEvent queue events in pendingEvents;
 * setupInternal then flushes the queue through sendTrackedEvent, and later events go straight
 * there. Each config getter suspends in waitUntilReady first, so it sees the models written by
 * updateIdentity. Since mixpanel is lateinit, it must be assigned before setup sends an event or
 * identifies a GrokCredential.
 */
package app.subscription

import android.content.Context
import android.os.Build
import logging.LogLevel
import logging.LogRegistry
import oauth.AnonCredential
import oauth.GrokCredential
import chat.ChatState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.statsig.androidsdk.Statsig
import com.statsig.androidsdk.StatsigUser
import credential.CredentialStore
import melbedor.SubscriptionStatus
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import localization.currentLocale
import localization.languageTag
import session.currentCredential

class GrokAnalyticsImpl(
    val scope: CoroutineScope,
    val app: Context,
    val chatState: ChatState,
    val credentialStore: CredentialStore,
    val modelRepository: ModelRepository
) : Analytics, FeatureFlags {

    /**
     * Volatile so an assignment made on one thread is visible to the setup coroutine and callers
     * on other threads; reading it before any assignment throws, as with every lateinit property.
     */
    @Volatile
    lateinit var mixpanel: MixpanelAPI

    /**
     * Start time for foreground durations in logSessionTime; while null, no foreground event is
     * logged.
     */
    var sessionStartMillis: Long? = null
    /**
     * Cleared after each backgrounded log, so one start yields at most one background event.
     */
    var backgroundSessionStartMillis: Long? = null

    var job: Job? = null

    /** True until the deferred setup has run; events are queued meanwhile. */
    val needsSetup = MutableStateFlow(true)

    /**
     * Serializes ensureSetup, so the init launch and waitUntilReady callers never run
     * setupInternal at the same time.
     */
    val setupMutex = Mutex()

    /**
     * Besides the list's own locking, the enqueue, the batch removal and the needsSetup switch all
     * synchronize on this list. Without that, an event could be added after the flush's last
     * emptiness check and never be sent.
     */
    val pendingEvents: MutableList<FlowEvent> = Collections.synchronizedList(ArrayList())

    /** Emits the name of every event sent to Mixpanel. */
    val trackedEvents = MutableSharedFlow<String>(extraBufferCapacity = Int.MAX_VALUE)

    init {
        // needsSetup starts true, so force only matters for later calls; this first run happens
        // off the constructing thread.
        scope.launch { ensureSetup(true) }
    }

    /** Runs the deferred setup if needed and suspends until it has completed. */
    suspend fun waitUntilReady() {
        // If the init launch holds the mutex, this waits for it and then skips the setup, since
        // needsSetup is already false.
        ensureSetup(false)
        needsSetup.first { !it }
    }

    suspend fun updateIdentity() {
        val credential = currentCredential(credentialStore)
        // The Crashlytics user id is set only when a credential exists and yields an analytics id.
        credential?.analyticsId()?.let { FirebaseCrashlytics.getInstance().setUserId(it) }

        try {
            val packageManager = app.applicationContext.packageManager
            val packageName = app.applicationContext.packageName
            // API 30 and later use getInstallSourceInfo; a null installer there is stored as the
            // text "null" below, while the older call maps null to "Unknown".
            val installingPackageName: String? = if (Build.VERSION.SDK_INT >= 30) {
                packageManager.getInstallSourceInfo(packageName).installingPackageName
            } else {
                packageManager.getInstallerPackageName(packageName) ?: "Unknown"
            }
            FirebaseCrashlytics.getInstance().setCustomKey("install_vendor", installingPackageName ?: "null")
        } catch (e: Exception) {
            // Any failure, such as the package lookup throwing, records "Error" and logs at Info
            // instead of aborting identity setup.
            FirebaseCrashlytics.getInstance().setCustomKey("install_vendor", "Error")
            val message = "Failed to get install vendor: " + e.message
            LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Info }
                .forEach { it.info("GrokAnalyticsImpl", message, e) }
        }

        // Anonymous users go to Intercom unidentified and to Statsig keyed only by stableID plus
        // locale; with no credential, only an error is logged and no SDK identity changes.
        when (credential) {
            is AnonCredential -> {
                Intercom.client().loginUnidentifiedUser()
                val statsigUser = StatsigUser()
                statsigUser.customIDs = mapOf("stableID" to credential.stableId)
                statsigUser.locale = languageTag(currentLocale(app))
                Statsig.updateUser(statsigUser)
            }
            is GrokCredential -> identifyUser(credential)
            null -> LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }
                .forEach { it.error("GrokAnalyticsImpl", "No credentials found", null) }
        }

        // For a GrokCredential, the config is read after identifyUser has updated the Statsig
        // user. An empty result falls back to the defaults, and no credential leaves an empty
        // list.
        modelRepository.models.update {
            when (credential) {
                is AnonCredential -> ModelRepository.defaultModels()
                is GrokCredential -> {
                    val userModels = ModelRepository.modelsFromConfig(Statsig.getConfig("authed_grok_models"))
                    LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
                        .forEach { it.debug(null, "GrokConfigManager.getUserModels: $userModels") }
                    if (userModels.isEmpty()) ModelRepository.defaultModels() else userModels
                }
                else -> emptyList()
            }
        }
    }

    suspend fun identifyUser(credential: GrokCredential) {
        // Takes the first non-blank of displayName and userName, else null; for example,
        // displayName " " and userName "sam" gives "sam".
        val name = credential.displayName?.takeIf { !it.isBlank() }
            ?: credential.userName?.takeIf { !it.isBlank() }

        val email = credential.email
        val displayName = credential.displayName
        val subscriptionsResponse = credential.subscriptions
        // Joins the priceLadderCode of active subscriptions, e.g. "A, B". If none are active, the
        // empty string becomes null.
        val activeSubscriptions = subscriptionsResponse
            ?.subscriptions
            ?.filter { it.status == SubscriptionStatus.SUBSCRIPTION_STATUS_ACTIVE }
            ?.joinToString(separator = ", ") { it.priceLadderCode }
            ?.takeIf { !it.isBlank() }

        // The same metadata map feeds Mixpanel, Statsig and Intercom; subscriptionTier() fills two
        // of its fields.
        val metadata = UserProperties(
            email,
            name,
            displayName,
            credential.subscriptionTier(),
            activeSubscriptions,
            credential.subscriptionTier()
        )

        val grokUserId = credential.userId
        mixpanel.identify(grokUserId)
        // setOnceMap writes only the profile properties Mixpanel does not already hold, so later
        // changes such as a new tier do not overwrite earlier values there.
        mixpanel.people.setOnceMap(metadata.toMap() as Map<String, Any>)

        val statsigUser = StatsigUser(credential.userId)
        statsigUser.locale = languageTag(currentLocale(app))
        statsigUser.email = credential.email
        statsigUser.custom = metadata.toMap()
        Statsig.updateUser(statsigUser)

        val intercomUserAttributes: UserAttributes = UserAttributes.Builder()
            .withName(metadata.name ?: "Grok Android User")
            .withEmail(metadata.email)
            .withCustomAttributes(metadata.toMap())
            .build()

        val intercomUserId = credential.userId
        val existingIntercomRegistration: Registration? = Intercom.client().fetchLoggedInUserAttributes()
        // If Intercom is already logged in as this user id, only the attributes are updated. A
        // missing registration or a different id triggers a fresh identified login.
        if (intercomUserId == existingIntercomRegistration?.userId) {
            Intercom.client().updateUser(intercomUserAttributes)
        } else {
            val intercomRegistration = Registration.create()
                .withUserId(credential.userId)
                .withUserAttributes(intercomUserAttributes)
            Intercom.client().loginIdentifiedUser(intercomRegistration)
        }
    }

    /**
     * This and every getter below block until setup completes, so the repository answers for the
     * identified user.
     */
    override suspend fun loadConfig(): Any? {
        waitUntilReady()
        return modelRepository.loadConfig()
    }

    override suspend fun loadFeatures(): Any? {
        waitUntilReady()
        return modelRepository.loadFeatures()
    }

    override suspend fun loadSettings(): Any? {
        waitUntilReady()
        return modelRepository.loadSettings()
    }

    override suspend fun getModels(): List<*> {
        waitUntilReady()
        // Returns the list as it stands at this moment; later identity updates do not change the
        // returned value.
        return modelRepository.models.value
    }

    override suspend fun findModels(ids: List<*>): Any? {
        waitUntilReady()
        return modelRepository.findModels(ids)
    }

    override suspend fun getGeneralEntry(target: ConfigTarget, count: Int): Any? {
        waitUntilReady()
        return modelRepository.getEntry(ConfigScope.GENERAL, target, count)
    }

    override suspend fun getEntry(scope: ConfigScope, target: ConfigTarget, count: Int): Any? {
        waitUntilReady()
        return modelRepository.getEntry(scope, target, count)
    }

    override suspend fun loadExperiments(): Any? {
        waitUntilReady()
        return modelRepository.loadExperiments()
    }

    override suspend fun loadDefaults(): Any? {
        waitUntilReady()
        return modelRepository.loadDefaults()
    }

    override suspend fun getConfigValue(key: ConfigKey): Any? {
        waitUntilReady()
        return modelRepository.getConfigValue(key)
    }

    suspend fun setupInternal() {
        // Identity runs on Dispatchers.IO and finishes before any queued event is flushed, so
        // flushed events reach Statsig under the new user.
        withContext(Dispatchers.IO) {
            updateIdentity()
        }
        // Each pass sends a snapshot, then removes exactly that many items from the front. Events
        // added during sending stay queued and are sent on the next pass. For example, with 3
        // queued and 2 added meanwhile, 3 are removed, and a second pass sends the other 2.
        while (true) {
            val events = pendingEvents.toList()
            try {
                for (event in events) {
                    sendTrackedEvent(
                        value = null,
                        eventString = event.eventName,
                        metadata = event.properties,
                        skipMixpanel = event.skipMixpanel
                    )
                }
            } catch (e: NullPointerException) {
                LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }
                    .forEach { it.error("GrokAnalyticsImpl", "setupInternal: Error processing pending events", e) }
            }
            val done = synchronized(pendingEvents) {
                pendingEvents.subList(0, events.size).clear()
                // needsSetup turns false under the same lock as trackEvent's check, so an event is
                // either queued before this point or sent directly afterwards.
                pendingEvents.isEmpty().also { if (it) needsSetup.value = false }
            }
            if (done) break
        }
    }

    suspend fun ensureSetup(force: Boolean) {
        setupMutex.withLock {
            // force reruns identity and the flush even after setup has completed.
            if (force || needsSetup.value) {
                setupInternal()
            }
        }
    }

    fun logSessionTime(backgrounded: Boolean) {
        if (backgrounded) {
            backgroundSessionStartMillis?.let { startTime ->
                val sessionTimeMs = System.currentTimeMillis() - startTime
                // The value is elapsed milliseconds: a start of 1000 and a current time of 61000
                // give 60000.0, tagged background=true.
                logEvent(AnalyticsEvent.UAMS, mapOf("background" to "true"), sessionTimeMs.toDouble())
            }
            backgroundSessionStartMillis = null
            return
        }
        // The foreground start is not cleared, so repeated calls report growing durations from the
        // same start.
        sessionStartMillis?.let { startTime ->
            val sessionTimeMs = System.currentTimeMillis() - startTime
            logEvent(AnalyticsEvent.UAMS, value = sessionTimeMs.toDouble())
        }
    }

    fun trackEvent(eventString: String, metadata: Map<String, String>?, skipMixpanel: Boolean) {
        LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
            .forEach { it.debug("GrokAnalyticsImpl", "trackEvent: $eventString properties: $metadata") }
        synchronized(pendingEvents) {
            // Checking and adding under one lock keeps an event from being queued after the flush
            // has already finished.
            if (needsSetup.value) {
                val message = "trackEvent: Queuing event before initialization: ".plus(eventString)
                LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Info }
                    .forEach { it.info("GrokAnalyticsImpl", message, null) }
                pendingEvents.add(FlowEvent(null, eventString, metadata, skipMixpanel))
                return
            }
        }
        // Sending happens outside the lock, so slow SDK calls do not block other threads queuing
        // events.
        sendTrackedEvent(null, eventString, metadata, skipMixpanel)
    }

    override fun track(eventString: String, metadata: Map<String, String>?, skipMixpanel: Boolean) =
        trackEvent(eventString, metadata, skipMixpanel)

    /** Sends [event] with its [value] as [trackEvent] sends a named one: queued until setup has run. */
    override fun logEvent(event: AnalyticsEvent, properties: Map<String, String>?, value: Double?) {
        val queued = synchronized(pendingEvents) {
            // add always returns true, so queued is simply whether setup was still pending.
            needsSetup.value && pendingEvents.add(FlowEvent(value, event.eventName, properties, false))
        }
        if (!queued) sendTrackedEvent(value, event.eventName, properties, false)
    }

    fun sendTrackedEvent(value: Double?, eventString: String, metadata: Map<String, String>?, skipMixpanel: Boolean) {
        // Works on a copy, so the caller's map is never changed.
        val augmentedMetadata: MutableMap<String, String> = if (metadata != null) metadata.toMutableMap() else LinkedHashMap()

        // Current conversation and model ids overwrite any caller entries under the same keys.
        chatState.conversation.value?.id?.let { conversationId ->
            augmentedMetadata["conversation_id"] = conversationId
        }
        chatState.model.value?.id?.let { modelId ->
            augmentedMetadata["model_id"] = modelId
        }

        // app_name is added only to the Statsig copy; the Mixpanel map never receives it.
        val statsigMetadata = augmentedMetadata + mapOf("app_name" to "Grok Android")

        if (value != null) {
            Statsig.logEvent(eventString, value, statsigMetadata)
        } else {
            Statsig.logEvent(eventString, statsigMetadata)
        }

        // Skipped events still reach Statsig, but Mixpanel gets nothing and nothing is emitted on
        // trackedEvents.
        if (skipMixpanel) {
            return
        }

        // The value goes into the Mixpanel map as text only after the Statsig map is built;
        // Statsig receives it as the numeric argument instead.
        value?.let {
            augmentedMetadata["value"] = it.toString()
        }

        mixpanel.trackMap(eventString, augmentedMetadata as Map<String, Any>)

        // The buffer is effectively unbounded, so tryEmit does not fail for lack of space; only
        // events that reached Mixpanel are emitted.
        trackedEvents.tryEmit(eventString)
        LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
            .forEach {
                it.debug(
                    "GrokAnalyticsImpl",
                    "trackEvent: $eventString, statsigMetadata: $statsigMetadata, mixpanelMetadata: $augmentedMetadata"
                )
            }
    }

}
