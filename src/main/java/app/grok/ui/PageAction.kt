/*
 * Runs one deferred action chosen by something: with 0 it returns a copy of a PagesState whose
 * selected index moves to values - 1, otherwise it treats data as a service and reacts to values.
 */
package app.grok.ui

import X2.s0_2
import Z1.t0_2

class PageAction(private val data: Any?, private val values: Int, private val something: Int) : () -> Any {
    override fun invoke(): Any {
        when (something) {
            0 -> {
                val pagesState = data as PagesState
                // values is one-based here: values 3 selects index 2.
                return pagesState.copy(pages = pagesState.pages.copy(selectedIndex = values - 1))
            }
            else -> {
                val service = data as t0_2
                if (m3.j_2.a(values, 6)) {
                    (W2.f_2.i(service, s0_2.i) as androidx.compose.ui.focus.FocusManager).g(1)
                } else if (m3.j_2.a(values, 5)) {
                    (W2.f_2.i(service, s0_2.i) as androidx.compose.ui.focus.FocusManager).g(2)
                } else if (m3.j_2.a(values, 7)) {
                    (service.l1() as X2.t0_2).a()
                }
                return true
            }
        }
    }
}
