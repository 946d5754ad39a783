package app.ui.inputs

import androidx.compose.ui.graphics.Color

/** A small control's colours: its content's and its container's. */
data class ComponentColors(val contentColor: Color, val containerColor: Color)
