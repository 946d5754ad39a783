package flows

/** The offset a panel slides in from or out to: its full height. */
class SlideOffsetFunction(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(fullHeight: Any?): Any? = fullHeight as Int
}
