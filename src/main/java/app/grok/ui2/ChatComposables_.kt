@file:JvmName("ChatComposablesKt")
@file:JvmMultifileClass

package app.grok.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import chips.ChipColors
import chips.ChipStyle
import chips.ToolbarStyle
import com.x.grok.history.settings.recentlydeleted.AttachmentSet
import composeutil.composeIn
import emptystate.EmptyStateModel

// The chat's toolbar and chips as compiled-form code calls them. Their styles and colours have no member the code
// reads, and the callbacks they take are not called by it: each draws an empty box.

@Suppress("UNUSED_PARAMETER")
fun StyledToolbar(style: ToolbarStyle, modifier: Modifier, composer: Any?, changed: Int) = composeIn(composer) { Box(modifier) }

@Suppress("UNUSED_PARAMETER")
fun StyledChip(style: ChipStyle, onClick: Function1<*, *>, composer: Any?, changed: Int) = composeIn(composer) { Box(Modifier) }

@Suppress("UNUSED_PARAMETER")
fun ColoredChip(colors: ChipColors, onClick: Function1<*, *>, composer: Any?, changed: Int) = composeIn(composer) { Box(Modifier) }

// The recently deleted screen's composables as compiled-form code calls them (ComposableSlotDispatch's restart).

/** BindEmptyState for callers in compiled form, with their composer. */
@Suppress("UNUSED_PARAMETER")
fun BindEmptyState(model: EmptyStateModel, composer: Any?, changed: Int) = composeIn(composer) { BindEmptyState(model as AttachmentSet) }
