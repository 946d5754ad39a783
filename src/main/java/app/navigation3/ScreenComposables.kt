package app.navigation3

import androidx.compose.runtime.Composable
import screen.ScreenContent

/** The stack screen's drawing; what it shows is not in the code, so it draws nothing. */
object ScreenComposables {
    val content: @Composable (ScreenContent) -> Unit = {}
}
