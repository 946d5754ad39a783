package logging

/** Lines from the service layer, handed to the registered loggers by their level. */
object KermitLogger {
    fun debug(message: String) =
        LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }.forEach { it.debug(null, message) }

    fun e(message: String, throwable: Throwable?) = LogRegistry.e(message, throwable)
}
