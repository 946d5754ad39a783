package app.ui.snackbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.AppTheme

/** Colours of the app's sheets and bars under R8's name: b, a bottom sheet's container. */
object f_2 {
    @Composable
    fun b(): Color = AppTheme.colors.sheetBackground
}
