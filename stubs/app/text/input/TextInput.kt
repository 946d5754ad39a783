// Stands in for Compose foundation's key mapping (internal there) under readable names: the key commands, the key codes
// the Android mapping matches (Compose's Key codes), a key-event handler and the default mapping it falls back to.
package app.text.input

import android.view.KeyEvent
import androidx.compose.ui.input.key.Key

enum class KeyAction {
    LEFT_WORD, RIGHT_WORD, PREV_PARAGRAPH, NEXT_PARAGRAPH, SELECT_LEFT_WORD, SELECT_RIGHT_WORD, SELECT_PREV_PARAGRAPH,
    SELECT_NEXT_PARAGRAPH, SELECT_LINE_START, SELECT_LINE_END, DELETE_PREV_CHAR, DELETE_NEXT_WORD, DELETE_PREV_WORD,
    DELETE_FROM_LINE_START, DELETE_TO_LINE_END, DESELECT,
}

object TextKeys {
    @JvmField val WORD_LEFT = Key.DirectionLeft.keyCode
    @JvmField val WORD_RIGHT = Key.DirectionRight.keyCode
    @JvmField val PARAGRAPH_PREV = Key.DirectionUp.keyCode
    @JvmField val PARAGRAPH_NEXT = Key.DirectionDown.keyCode
    @JvmField val BACKSPACE = Key.H.keyCode
    @JvmField val FORWARD_DELETE = Key.Delete.keyCode
    @JvmField val BACK_WORD = Key.Backspace.keyCode
    @JvmField val DESELECT_KEY = Key.Backslash.keyCode
    @JvmField val LINE_START = Key.MoveHome.keyCode
    @JvmField val LINE_END = Key.MoveEnd.keyCode
}

interface KeyEventHandler {
    fun mapKeyEvent(event: KeyEvent): KeyAction?
}

interface DefaultKeyMapper : KeyEventHandler

/** Compose's TextFieldValue under the name the code uses. */
typealias TextEditState = androidx.compose.ui.text.input.TextFieldValue
