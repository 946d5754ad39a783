package logging

import java.util.concurrent.ConcurrentHashMap

/** How severe a log message is; a logger takes the messages at or above its own level. */
enum class LogLevel { Verbose, Debug, Info, Warn, Error, Assert }

/**
 * One destination of log messages, registered in [LogRegistry]. Callers pick the loggers whose level
 * is at or below the message's severity and hand each the message.
 */
interface Logger {
    val minLevel: LogLevel

    fun logInfo(tag: String, message: String)

    fun logError(tag: String, message: String, throwable: Throwable?)

    fun logException(tag: String, message: String, e: Exception)

    fun debug(tag: String?, message: String?) = logInfo(tag.orEmpty(), message.orEmpty())

    fun info(tag: String?, message: String?, throwable: Throwable?) = log(tag, message, throwable)

    /** A message with a throwable is an error report; one without is an information line. */
    fun log(tag: String?, message: String?, throwable: Throwable? = null) = when (throwable) {
        null -> logInfo(tag.orEmpty(), message.orEmpty())
        is Exception -> logException(tag.orEmpty(), message.orEmpty(), throwable)
        else -> logError(tag.orEmpty(), message.orEmpty(), throwable)
    }

    fun error(tag: String?, message: String?, throwable: Throwable?) =
        logError(tag.orEmpty(), message.orEmpty(), throwable)
}

/** The loggers of the app by name; the application registers them when it starts. */
object LogRegistry {
    @JvmField
    val loggers: MutableMap<String, Logger> = ConcurrentHashMap()

    /** Reports an error to every logger that takes errors. */
    fun e(message: String, throwable: Throwable?) =
        loggers.values.filter { it.minLevel <= LogLevel.Error }.forEach { it.error(null, message, throwable) }
}
