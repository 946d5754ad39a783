/*
 * Hands a MainViewModel down the composition; reading it where none was provided throws.
 */
package ui

import androidx.compose.runtime.staticCompositionLocalOf
import main.MainViewModel

val LocalMainViewModel = staticCompositionLocalOf<MainViewModel> { error("No MainViewModel provided") }
