// Stands in for Compose UI's LayoutNodeDrawScope under an obfuscated name, as the ContentDrawScope it is (internal there; its canvas draw scope as x: stubs/chat/ui/Members_.kt).
package W2

typealias M_2 = androidx.compose.ui.graphics.drawscope.ContentDrawScope
