package drawables

import androidx.annotation.DrawableRes

/** An icon drawn from a drawable resource; [autoMirror] turns it around in right-to-left layouts. */
class PainterResource(@DrawableRes val id: Int, val autoMirror: Boolean)
