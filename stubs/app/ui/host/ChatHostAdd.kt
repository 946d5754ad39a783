// Stands in for Compose foundation's FocusInteraction.Focus under the name the code uses.
package app.ui.host

typealias ChatHostAdd = androidx.compose.foundation.interaction.FocusInteraction.Focus
