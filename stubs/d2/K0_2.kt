// Plain stand-in for foundation's TextFieldSelectionManager (internal there) under an obfuscated name, as the magnifier lambda (LambdaDispatcher kind 21) reads it: the pressed position, the text, the dragged handle, the value's packed selection, the layout (its lines' bounds and an offset's position) and the offset mapping.
package d2

import androidx.compose.runtime.State

interface K0_2 {
    val q: State<Any?>
    val d: Holder?
    val b: Mapping
    fun j(): Pressed?
    fun m(): Text?
    fun n(): Value

    interface Pressed {
        val a_3: Long
    }

    interface Text {
        val Y: String
    }

    interface Value {
        val b: Long
    }

    fun interface Mapping {
        fun x(offset: Int): Int
    }

    interface Holder {
        val a: Source
        fun d(): LayoutInfo?

        interface Source {
            val a: Text?
        }
    }

    interface LayoutInfo {
        val a: Layout
        fun d(position: Long): Long
    }

    interface Layout {
        val b: Lines
        fun e(line: Int): Float
        fun f(line: Int): Float
    }

    interface Lines {
        fun d(offset: Int): Int
        fun f(line: Int): Float
        fun b(line: Int): Float
    }
}
