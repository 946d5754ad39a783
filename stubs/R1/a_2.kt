// Stands in for foundation's TextContextMenuBuilderScope under its obfuscated name.
package R1

typealias a_2 = androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
