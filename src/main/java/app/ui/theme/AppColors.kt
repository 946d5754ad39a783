package app.ui.theme

import androidx.compose.runtime.Composable
import palette.Palette
import theme.AppTheme

/** The theme's colours in force. */
@Composable
fun appColors(): Palette = AppTheme.colors
