package render

import androidx.compose.ui.graphics.Color

/** A formula to lay out: its TeX source and the colour it is painted in. */
data class LatexRequest(val latex: String, val color: Color)
