// Stands in for Compose text style values that the text savers save and restore under obfuscated names: e is TextDecoration (e(mask) its constructor of a mask); r_2 and s_2 (a value and a flag) are plain, not identified beyond their shape.
package s3

import androidx.compose.ui.text.style.TextDecoration

typealias e = TextDecoration

class r_2(@JvmField val a: Int)

class s_2(@JvmField val a: Int, @JvmField val b: Boolean)
