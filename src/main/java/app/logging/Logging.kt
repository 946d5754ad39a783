package app.logging

import logging.LogLevel
import logging.LogRegistry

/** Debug lines built only when some logger takes them. */
object Log {
    inline fun debug(message: () -> String) {
        val loggers = LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
        if (loggers.isNotEmpty()) message().let { text -> loggers.forEach { it.debug(null, text) } }
    }
}

/** What a logger without a throwable reports to the crash reporter in place of one. */
class LogException(message: String, val skippedFrames: Int) : Exception(message)
