package app.device

/** The device's sessions: one a screen no longer needs is released. */
interface SessionManager {
    fun release(session: Any)
}
