package child

import androidx.compose.runtime.Composable

/** A navigation child: its component and the composable content that draws it. */
class ChildContent(val component: Any, val content: @Composable () -> Unit)
