package styles

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import theme.AppTheme

/** The upsell's button: the palette's accent, its text in the background's colour. */
object UpsellButtonStyle {
    @Composable
    fun colors(): ButtonColors = AppTheme.colors.let {
        ButtonDefaults.buttonColors(containerColor = it.accent, contentColor = androidx.compose.ui.graphics.Color(it.background.toULong()))
    }
}
