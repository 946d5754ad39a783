// Stands in for Compose foundation's TextFieldBuffer under an obfuscated name (its members: app/ui/helpers/TextFieldBufferMembers.kt).
package Y1

typealias a_2 = androidx.compose.foundation.text.input.TextFieldBuffer
