package app.common

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** The input method serving [view]: restarted when the field's input changes (EventCollector kind 4). */
class InputMethodController(val view: View) {
    val inputMethodManager: InputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    fun restartInput() = inputMethodManager.restartInput(view)
}
