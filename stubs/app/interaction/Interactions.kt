// Stands in for foundation's MutableInteractionSource and Interaction.
package app.interaction

typealias InteractionEmitter = androidx.compose.foundation.interaction.MutableInteractionSource
typealias InteractionEvent = androidx.compose.foundation.interaction.Interaction
