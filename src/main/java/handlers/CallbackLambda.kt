package handlers

/**
 * A one-argument callback by kind (SheetContentLambda's other kinds make kind 14): the argument is handed on to [callback].
 */
class CallbackLambda(private val callback: (Any?) -> Any?, @Suppress("unused") private val kind: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? = callback(argument)
}
