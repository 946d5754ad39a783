package ui

import androidx.compose.runtime.Composable
import navigation.ScreenConfig

/** A screen as a navigation child holds it: its configuration and what it draws. */
class ScreenEntry(val config: ScreenConfig, val content: @Composable () -> Unit)

/** Where a screen's content is drawn (the receiver of the screens' composables). */
interface ScreenScope

/** Draws a navigation child: a screen entry draws its content. */
@Composable
internal fun DrawScreen(instance: Any?) {
    (instance as? ScreenEntry)?.content?.invoke()
}
