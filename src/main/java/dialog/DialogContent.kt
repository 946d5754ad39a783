package dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.DrawScreen

/** Draws a dialog's child. */
@Composable
fun DialogContent(instance: Any, modifier: Modifier?) = Box(modifier ?: Modifier) { DrawScreen(instance) }
