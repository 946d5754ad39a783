package analytics

import app.subscription.GrokAnalyticsImpl

/**
 * Where the app's analytics events go (Mixpanel and Statsig, through [GrokAnalyticsImpl]). An
 * event goes by its [AnalyticsEvent] or by a plain name; its properties are strings.
 */
interface Analytics {
    /** Sends [event] with [properties]; [value] is a number that belongs to it (a duration in ms). */
    fun logEvent(event: AnalyticsEvent, properties: Map<String, String>? = null, value: Double? = null)

    /** Sends the event named [eventString]; with [skipMixpanel] it goes to Statsig only. */
    fun track(eventString: String, metadata: Map<String, String>? = null, skipMixpanel: Boolean = false)

    companion object {
        /** [Analytics.logEvent] in its compiled form: a set bit 1 of [mask] defaults [properties], bit 2 [value]. */
        @JvmStatic
        fun logEvent(analytics: Analytics, event: AnalyticsEvent, properties: Map<String, String>?, value: Double?, mask: Int) =
            analytics.logEvent(event, if (mask and 2 != 0) null else properties, if (mask and 4 != 0) null else value)
    }
}

/** Sends [event] without properties. */
fun logEvent(analytics: Analytics, event: AnalyticsEvent) = analytics.logEvent(event)

typealias GrokAnalytics = Analytics
typealias DefaultAnalytics = GrokAnalyticsImpl

/** The app's analytics events; each is sent under [eventName]. */
enum class AnalyticsEvent {
    AUTH_ERROR,
    AUTH_EXISTING_LOGIN_METHODS_CREATE_NEW_ACCOUNT_TAPPED,
    AUTH_EXISTING_LOGIN_METHODS_DISMISSED,
    AUTH_EXISTING_LOGIN_METHODS_SHOWN,
    AUTH_EXISTING_LOGIN_METHODS_TAPPED,
    AUTH_LOGIN_SHOWN,
    AUTH_LOGIN_TAPPED,
    AUTH_SKIP_TAPPED,
    AUTH_SUCCESS,
    CHAT_CITATION_CLICKED,
    CHAT_COPY_PRESSED,
    CHAT_IMAGE_GENERATED,
    CHAT_MESSAGE_COMPLETE,
    CHAT_MESSAGE_ERROR,
    CHAT_MESSAGE_SENT,
    CHAT_MODEL_STEERING_SELECTED,
    CHAT_NEGATIVE_FEEDBACK_ACTION,
    CHAT_NEGATIVE_FEEDBACK_PRESSED,
    CHAT_NEGATIVE_FEEDBACK_TELL_US_MORE,
    CHAT_PHOTOS_OPENED,
    CHAT_POSITIVE_FEEDBACK_PRESSED,
    CHAT_REGENERATE_FAILED_MESSAGE_PRESSED,
    CHAT_REGENERATE_PRESSED,
    CHAT_SHARE_PRESSED,
    DATA_CONTROLS_MEMORY_TOGGLED,
    DELETE_ACCOUNT,
    DELETE_ALL_CONVOS,
    FEEDBACK_ENJOY_NO,
    FEEDBACK_ENJOY_YES,
    FEEDBACK_RATING,
    FEEDBACK_TEXT,
    FILE_UPLOAD_ERROR,
    HOME_PROMPT_SUGGESTION_CLICKED,
    MANAGE_SUBSCRIPTION,
    MEDIA_DOWNLOAD,
    MEDIA_SHARE,
    NOTIFICATIONS_STATUS_CHANGED,
    SIGN_OUT_TAPPED,
    SUBSCRIBE_DISMISSED,
    UAMS,
    UA_VOICE_MS,
    UPGRADE_TO_SUPERGROK,
    VOICE_MODE_DEAFENED,
    VOICE_MODE_DISCONNECT,
    VOICE_MODE_ENDED,
    VOICE_MODE_ERROR,
    VOICE_MODE_MIC_DENIED,
    VOICE_MODE_MIC_GRANTED,
    VOICE_MODE_MUTED,
    VOICE_MODE_NOTIFICATION_TAP,
    VOICE_MODE_PERSONALITY_CHANGED,
    VOICE_MODE_READY,
    VOICE_MODE_STARTED,
    VOICE_MODE_STARTED_WITH_ROOM_CONNECTED,
    VOICE_MODE_STARTED_WITH_TOKEN,
    ;

    /** The name the event is sent under: its constant in lower case, e.g. "auth_login_shown". */
    val eventName: String get() = name.lowercase()
}
