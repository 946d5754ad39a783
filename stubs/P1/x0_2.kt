// Plain stand-in for foundation's legacy text-field state (internal there) under an obfuscated name: b tells whether the field
// has the focus; its text's layout places the cursor.
package P1

import androidx.compose.ui.text.TextLayoutResult

interface x0_2 {
    fun b(): Boolean

    val layoutResult: TextLayoutResult?
}
