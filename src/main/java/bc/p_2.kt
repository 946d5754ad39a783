package bc

import app.chat.dispatch.o_2

/** What a navigator's destinations show, drawn in compiled form. */
fun interface p_2 {
    fun a(navigator: M.i_2, composer: o_2, changed: Int)
}
