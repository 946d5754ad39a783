// Stands in for Compose text's TextLayoutResult under an obfuscated name (text-layout callbacks take it; the selection handles measure a line by it).
package h3

typealias U_2 = androidx.compose.ui.text.TextLayoutResult
