package launch

/** What the app was opened for, waiting for the chat graph to take it. */
interface LaunchRequest

/** Opened from a tap on the voice mode notification. */
data object VoiceNotificationLaunchRequest : LaunchRequest
