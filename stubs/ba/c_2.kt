// Stands in for Compose graphics' DrawTransform under an obfuscated name (its clipRect as h: stubs/chat/ui/Members_.kt).
package ba

typealias c_2 = androidx.compose.ui.graphics.drawscope.DrawTransform
