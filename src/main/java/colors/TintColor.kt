package colors

import androidx.compose.ui.graphics.Color

/** An icon's tint. */
class TintColor(val value: Color)
