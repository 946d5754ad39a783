// Plain stand-ins for a library's sheet under readable names: its event bus, the dismiss event and the action it carries,
// and its dismiss callback.
package sheet

class SheetState(@JvmField val events: Events, @JvmField val callbacks: Callbacks) {
    class Events(private val onPost: (Any?, SheetAction) -> Unit) {
        fun post(event: Any?, action: SheetAction) = onPost(event, action)
    }

    class Callbacks(@JvmField val onDismiss: Function0<*>)
}

object SheetEvents {
    @JvmField val DISMISS = "dismiss"
}

class SheetAction(@JvmField val kind: Int)
