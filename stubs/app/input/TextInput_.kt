// Plain stand-ins for a text input's node (its focus and enabled state; ActionDispatcher kind 11) and for a text field state whose output is transformed (kind 12: the source text, the mapping mode, the transformation and its result); not identified beyond their shape.
package app.input

import androidx.compose.runtime.State
import app.textfield.TextSnapshot
import app.ui.OffsetMapping

class InputNode(val focus: Focus, val enabled: Boolean) {
    fun interface Focus {
        fun refresh()
    }
}

enum class MappingMode { START, END }

class TransformedTextState(val source: Source, val mode: State<MappingMode>) {
    fun interface Source {
        fun snapshot(): TextSnapshot
    }
}

fun interface TextTransformation {
    fun transform(text: TextSnapshot): TextSnapshot

    companion object {
        /** A selection (packed start and end) mapped through [mapping]; the mode says which end a collapsed one keeps. */
        fun mapRange(range: Long, mapping: OffsetMapping, mode: MappingMode): Long = mapping.map(range)
    }
}

class TransformedText(val text: TextSnapshot, val mapping: OffsetMapping)
