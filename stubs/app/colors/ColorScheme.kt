// Stands in for material3's ColorScheme under the package the code names (ActionDispatcher kind 5).
package app.colors

typealias ColorScheme = androidx.compose.material3.ColorScheme
