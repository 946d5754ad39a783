package app.flow

/** Hands what the search child reports to the flow's parent, with the kind of report. */
class FlowCallback(private val controller: FlowController, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = (controller.deps.seventh as (Int, Any?) -> Any?)(kind, value)
}
