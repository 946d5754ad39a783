package loading

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified

/** The spinner shown while something loads, in [color] (the theme's when Unspecified). */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    CircularProgressIndicator(modifier, if (color.isSpecified) color else ProgressIndicatorDefaults.circularColor)
}
