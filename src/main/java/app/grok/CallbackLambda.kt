package app.grok

/**
 * The upsell header's clicks (kind 2 its upgrade button, kind 14 the toolbar button): a click hands
 * the callback on, with Unit (what each kind hands on besides is not in the code).
 */
internal class CallbackLambda(private val callback: (Any?) -> Any?, @Suppress("unused") private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        callback(Unit)
        return Unit
    }
}
