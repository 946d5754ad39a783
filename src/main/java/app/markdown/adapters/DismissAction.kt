package app.markdown.adapters

/** Hands a dismissal on to [onDismiss]. */
class DismissAction(private val onDismiss: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = onDismiss()
}
