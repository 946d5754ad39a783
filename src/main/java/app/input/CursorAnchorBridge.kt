package app.input

import app.common.InputMethodController

/** Hands the cursor's position on to the input method of [inputController] (EventCollector kind 5). */
class CursorAnchorBridge(val inputController: InputMethodController)
