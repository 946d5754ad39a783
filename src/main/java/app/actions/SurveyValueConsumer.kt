/*
 * Acts as a one-argument callback whose branch is fixed by its index. Indexes 0–2 read an
 * ActionRecord from the state and launch work in its scope, built from the argument. The other
 * indexes store the argument, or a value taken from it, into the state. Every call returns Unit
 * whichever branch runs.
 */
package app.actions

import app.chat.dispatch.ComposeStateHolder
import app.dispatch.CoroutineLauncher
import choice.ChoicePair
import layout.PlaceableResult
import theme.ThemeMode

class SurveyValueConsumer(
    val state: ComposeStateHolder,
    val index: Int
) : Function1<Any?, Any?> {

    /**
     * Any index above 6 expects a Map, so any other argument type throws ClassCastException.
     */
    override fun invoke(p0: Any?): Any? {
        when (index) {
            0 -> (p0 as Boolean).also { flag ->
                val rec = state.value as ActionRecord
                // The flag is captured in the work launched on the record's scope; index 1 does
                // the same through call.
                CoroutineLauncher.launch(rec.scope, null, null, work(rec, flag, null), 3)
            }
            1 -> (p0 as Boolean).also { flag ->
                val rec = state.value as ActionRecord
                CoroutineLauncher.launch(rec.scope, null, null, call(rec, flag, null), 3)
            }
            2 -> (p0 as ThemeMode).also { mode ->
                val rec = state.value as ActionRecord
                CoroutineLauncher.launch(rec.scope, null, null, cleanup(mode, rec, null), 3)
            }
            3 -> (p0 as List<*>?).also { items ->
                state?.value = items
            }
            4 -> (p0 as ChoicePair).let { holder ->
                val chosen = if (holder.useSecond) holder.second else holder.first
                state.value = chosen
            }
            5 -> (p0 as PlaceableResult?).also { res ->
                state.value = res
            }
            6 -> {
                // A null argument throws NullPointerException here, unlike indexes 3 and 5, which
                // store null as it is.
                state.value = p0!!
            }
            else -> (p0 as Map<*, *>).also { offsets ->
                state.value = offsets
            }
        }
        return Unit
    }
}
