// Stands in for Compose foundation's FocusInteraction.Unfocus under the name the code uses.
package app.ui.host

typealias ChatHostRemove = androidx.compose.foundation.interaction.FocusInteraction.Unfocus
