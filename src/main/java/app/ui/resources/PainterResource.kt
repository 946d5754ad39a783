package app.ui.resources

import androidx.annotation.DrawableRes

/** A drawable of the app's resources to paint, [autoMirrored] when it is to be mirrored right to left. */
data class PainterResource(@DrawableRes val id: Int, val autoMirrored: Boolean)
