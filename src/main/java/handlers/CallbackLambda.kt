package handlers

/**
 * A one-argument callback by kind (SheetContentLambda's other kinds make kind 14): the argument is handed on to [callback].
 * Taken as a click (the upsell header's kinds 2 and 14), it hands on Unit.
 */
class CallbackLambda(private val callback: (Any?) -> Any?, @Suppress("unused") private val kind: Int) : (Any?) -> Any?, () -> Any? {
    override fun invoke(argument: Any?): Any? = callback(argument)

    override fun invoke(): Any? = callback(Unit)
}
