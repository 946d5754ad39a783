package k6

/** Callbacks without arguments; [kind] 1 closes the banner of the handler [a]. */
class o_2(@JvmField val kind: Int, @JvmField val a: Any?) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            1 -> (a as r7.g_2).onClose()
        }
        return Unit
    }
}
