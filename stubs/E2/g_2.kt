// Stands in for Compose graphics' ImageBitmap under an obfuscated name.
package E2

typealias g_2 = androidx.compose.ui.graphics.ImageBitmap
