package M

import app.chat.dispatch.o_2

/** A destination of a navigator's stack. */
sealed interface x_2

/** The full-screen viewer destination, always shown dark. */
class w_2 : x_2

/** A navigator whose destinations a [bc.p_2] draws. */
interface i_2

/** Composable bodies over navigator [a] and content [b]; [kind] 1 draws the content for the navigator. */
class q_2(@JvmField val a: i_2, @JvmField val b: bc.p_2, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            1 -> b.a(a, p1 as o_2, 0)
        }
        return Unit
    }
}
