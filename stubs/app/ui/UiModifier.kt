// Stands in for the empty Modifier (Modifier's companion) under the name ActionLambda's kind 3 starts from.
package app.ui

typealias UiModifier = androidx.compose.ui.Modifier.Companion
