// Stands in for Compose foundation's TextContextMenuData under an obfuscated name.
package S1

typealias c_2 = androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
