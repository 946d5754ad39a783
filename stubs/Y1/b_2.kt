// Stands in for Compose text's AnnotatedString under an obfuscated name (its text as Z: app.ui.util's).
package Y1

typealias b_2 = androidx.compose.ui.text.AnnotatedString
