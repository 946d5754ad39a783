package app.picker

/** A picker: the choice confirmed or dismissed. */
interface PickerComponent {
    fun onConfirm()

    fun onDismiss()
}
