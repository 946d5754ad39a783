package app.chart

import androidx.compose.ui.graphics.Color

/** The bar takes the content colour at a quarter of its opacity. */
internal val DefaultGutterColor: (Color) -> Color = { it.copy(alpha = .25f) }
