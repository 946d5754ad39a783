// Stands in for foundation's interactions under obfuscated names: h_2/i_2 hover enter/exit, d_2/e focus/unfocus, b_2/c_2/a_2 drag start/stop/cancel (the start each end carries: a, in stubs/chat/ui/Members_.kt).
package D1

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction

typealias h_2 = HoverInteraction.Enter
typealias i_2 = HoverInteraction.Exit
typealias d_2 = FocusInteraction.Focus
typealias e = FocusInteraction.Unfocus
typealias b_2 = DragInteraction.Start
typealias c_2 = DragInteraction.Stop
typealias a_2 = DragInteraction.Cancel
