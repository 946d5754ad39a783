package app.core

/** The names services are looked up by (app.locator.getService). */
object ServiceKeys {
    const val SESSION_MANAGER = "session_manager"
}
