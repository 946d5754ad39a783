// Stands in for Compose's KeyEvent and its type under the names FunctionReferenceDispatcher's kind 10 uses: the platform event it
// wraps, and its type (1 key up, 2 key down, 0 unknown) as Compose's KeyEventType packs it.
package app.input.key

import android.view.KeyEvent

class KeyInput(@JvmField val nativeEvent: KeyEvent)

object KeyEvents {
    @JvmStatic
    fun typeOf(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_UP -> 1
        KeyEvent.ACTION_DOWN -> 2
        else -> 0
    }
}
