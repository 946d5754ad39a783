package app.compose

import android.view.inputmethod.InputMethodManager

/** Starts stylus handwriting in its view through the input method. */
interface HandwritingHandler {
    val view: Any

    fun session(): InputMethodManager
}
