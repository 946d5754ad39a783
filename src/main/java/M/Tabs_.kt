package M

/** The tab row's styles: Y the tabs', Z the indicator's (the library's defaults). */
object t_2 {
    @JvmField val Y: Any? = null
    @JvmField val Z: Any? = null
}

/** A tab's selection on navigator [a] ([kind] 1); the navigator shows no member to select through, so it records nothing. */
class d_2(@JvmField val a: i_2, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}
