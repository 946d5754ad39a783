/*
 * Reads design values from the composition: colours come from a provided palette, else from the
 * theme provider for the provided appearance, falling back to the current appearance.
 */
package app.design

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.runtime.Composable
import app.appearance.LocalAppearance
import app.markdown.currentAppearance
import app.theme.AppColors
import app.theme.LocalAppColors
import app.theme.LocalAppColorsProvider
import theme.AppTheme
import theme.ThemeColors

/** The design's colours: those provided, else the theme's for the look in force. */
@Composable
fun designColors(): AppColors =
    LocalAppColors.current ?: LocalAppColorsProvider.current.colors(LocalAppearance.current ?: currentAppearance())

/**
 * AppTheme's typography, read while composing.
 */
@Composable
fun designTypography(): ThemeColors = AppTheme.typography

/**
 * Shapes of the nearest enclosing MaterialTheme.
 */
@Composable
fun designShapes(): Shapes = MaterialTheme.shapes
