// Stands in for foundation's interactions under the names the code uses (press, hover and focus starts and ends).
package app.ui.interaction

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction

typealias InteractionEvent = androidx.compose.foundation.interaction.Interaction
typealias PressStarted = PressInteraction.Press
typealias PressReleased = PressInteraction.Release
typealias PressCanceled = PressInteraction.Cancel
typealias HoverEntered = HoverInteraction.Enter
typealias HoverExited = HoverInteraction.Exit
typealias FocusGained = FocusInteraction.Focus
typealias FocusLost = FocusInteraction.Unfocus
