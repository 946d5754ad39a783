package app.logging

import logging.LogLevel
import logging.Logger
import app.grok.ui.AppSupport

object DebugLogger : Logger {
    override val minLevel: LogLevel = LogLevel.Debug

    override fun logInfo(tag: String, message: String) {
        // Each info entry becomes one Crashlytics log line, with tag and message joined by a
        // space.
        AppSupport.crashlytics.log("$tag $message")
    }

    // Reports a non-fatal error. If no throwable is given, the message is wrapped in a LogException.
    override fun logError(tag: String, message: String, throwable: Throwable?) {
        AppSupport.crashlytics.recordException(throwable ?: LogException(message, 0))
    }

    /**
     * Only the text is logged here; e itself is not passed to Crashlytics.
     */
    override fun logException(tag: String, message: String, e: Exception) {
        AppSupport.crashlytics.log("$tag $message")
    }
}
