package app.telemetry

import logging.LogRegistry

/** Where the screens report a failure that the user is not shown: the app's error log. */
class Telemetry {
    fun capture(event: String, throwable: Throwable?) = LogRegistry.e(event, throwable)
}
