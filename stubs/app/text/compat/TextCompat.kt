// Stands in for library helpers under readable names: comparing two packed key codes, and CameraX's Logger.e / Logger.w.
package app.text.compat

import android.util.Log

object KeyMatcher {
    @JvmStatic fun matches(keyCode: Long, other: Long): Boolean = keyCode == other
}

object TextUtils2 {
    @JvmStatic fun logError(tag: String, message: String) {
        Log.e(tag, message)
    }

    @JvmStatic fun logWarningWithThrowable(tag: String, message: String, t: Throwable) {
        Log.w(tag, message, t)
    }

    /** A key down that produces a character (foundation's typed-key check, internal there). */
    @JvmStatic fun isTypedEvent(event: android.view.KeyEvent): Boolean =
        event.action == android.view.KeyEvent.ACTION_DOWN && event.unicodeChar != 0
}
