// Stands in for foundation's TextFieldSelectionManager (internal there, so a plain stand-in) with the members the merged lambda classes read.
package a2

class N_2(private val editable: Boolean, @JvmField val a_3: State, @JvmField val j: Any?, @JvmField val f: Boolean) {
    /** Whether the text field is editable. */
    fun l(): Boolean = editable

    /** The text field's state; d() is its value. */
    class State(private val value: Value) {
        fun d(): Value = value
    }

    /** The text field's value: [Z] its text, [k0] its selection (a packed TextRange). */
    class Value(@JvmField val Z: CharSequence, @JvmField val k0: Long)
}
