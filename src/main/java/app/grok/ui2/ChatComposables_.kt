@file:JvmName("ChatComposablesKt")
@file:JvmMultifileClass

package app.grok.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import chips.ChipColors
import chips.ChipStyle
import chips.ToolbarStyle
import composeutil.composeIn

// The chat's toolbar and chips as compiled-form code calls them. Their styles and colours have no member the code
// reads, and the callbacks they take are not called by it: each draws an empty box.

@Suppress("UNUSED_PARAMETER")
fun StyledToolbar(style: ToolbarStyle, modifier: Modifier, composer: Any?, changed: Int) = composeIn(composer) { Box(modifier) }

@Suppress("UNUSED_PARAMETER")
fun StyledChip(style: ChipStyle, onClick: Function1<*, *>, composer: Any?, changed: Int) = composeIn(composer) { Box(Modifier) }

@Suppress("UNUSED_PARAMETER")
fun ColoredChip(colors: ChipColors, onClick: Function1<*, *>, composer: Any?, changed: Int) = composeIn(composer) { Box(Modifier) }
