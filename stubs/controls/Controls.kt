// Stands in for the two controls that callbacks of DispatchFunction1 (kinds 13, 14) drive; not identified beyond their shape.
package controls

interface ToggleButton {
    fun toggle()
}

interface SwitchRow {
    fun setChecked(checked: Boolean)
}
