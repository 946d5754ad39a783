package app.dismiss

/** What a child tells its parent: it is done ([onDismiss]), or it asks for the parent's other page ([onBack]). */
class DismissCallbacks(val onDismiss: () -> Any?, val onBack: () -> Any?) {
    /** The app bar's form: [kind] names the reference that made it; [onBack] is the parent's callback. */
    @Suppress("UNCHECKED_CAST")
    constructor(kind: Int, onDismiss: () -> Any?, onBack: Any?) : this(onDismiss, onBack as () -> Any?)
}
