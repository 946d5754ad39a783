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

    /** An action's content (grok.voice's ComposeLambdaWrapper kind 1 restarts it): plain, an empty box; its callbacks are not called. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun ActionContent(onAction: Function0<*>, content: Function1<*, *>, composer: Any?, changed: Int) =
        composeutil.composeIn(composer) { androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier) }
}
