// Stands in for Compose graphics' ShaderBrush (and its factory from a shader) under an obfuscated name.
package E2

typealias s_2 = androidx.compose.ui.graphics.ShaderBrush

fun s_2(shader: android.graphics.Shader): androidx.compose.ui.graphics.ShaderBrush = androidx.compose.ui.graphics.ShaderBrush(shader)
