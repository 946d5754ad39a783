// Stands in for Compose text's FontStyle under an obfuscated name (v_2(1) is Italic).
package l3

typealias v_2 = androidx.compose.ui.text.font.FontStyle
