// Stands in for Decompose's pages navigation state (the pages it holds; bundled beside Pages in app.grok.ui) and for the R8-renamed FocusManager.moveFocus the keyboard action there calls (g, by the direction's raw value).
package app.grok.ui

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

data class PagesState(val pages: Pages)

fun FocusManager.g(direction: Int): Boolean = moveFocus(
    when (direction) {
        1 -> FocusDirection.Next
        2 -> FocusDirection.Previous
        3 -> FocusDirection.Left
        4 -> FocusDirection.Right
        5 -> FocusDirection.Up
        6 -> FocusDirection.Down
        7 -> FocusDirection.Enter
        else -> FocusDirection.Exit
    },
)
