/*
 * Holds three filtering collectors, chosen by kind, in one class. Kind 0 forwards a value only
 * when its key differs from the last forwarded key. Kind 1 drops values while a predicate holds
 * and forwards everything after the first miss. Other kinds turn an emitted Boolean into an
 * enabled flag written to owner. The fields owner, state and target mean different things for each
 * kind, and the secondary constructor builds the kind-1 arrangement.
 */
package app.flow

import app.flow.internal.NullMarker
import app.input.InputState
import app.state.MutableValue
import app.state.ObservableValue
import kotlin.jvm.internal.Ref

class FilteringCollector(
    @JvmField val owner: Any?,
    @JvmField val state: Any?,
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {

    constructor(
        ref: Ref.BooleanRef,
        collector: FlowCollector<Any?>,
        predicate: suspend (Any?) -> Boolean,
    ) : this(ref, predicate, collector, 1)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Pass the value on only when its key differs from the previous one
                val distinctFlow = owner as DistinctFlow
                val key = distinctFlow.keySelector.invoke(value)
                val previousKey = state as Ref.ObjectRef<Any?>
                val previous = previousKey.element
                // NullMarker in the ref means no key has been seen yet, so the first value always
                // passes. For example, keys a, a, b forward the first and third values.
                if (previous === NullMarker || !(distinctFlow.areEquivalent.invoke(previous, key) as Boolean)) {
                    previousKey.element = key
                    (target as FlowCollector<Any?>).emit(value)
                }
            }
            1 -> {
                val ref = owner as Ref.BooleanRef
                val collector = target as FlowCollector<Any?>
                // Once the flag flips to true it stays true, so the predicate is never run again
                // for later values.
                if (ref.element) {
                    collector.emit(value)
                    return
                }
                // Drop values while the predicate holds, then pass everything on
                if (!((state as suspend (Any?) -> Any?).invoke(value) as Boolean)) {
                    ref.element = true
                    collector.emit(value)
                }
            }
            else -> {
                // False disables at once without running the check. True asks the observed check
                // function, with the current text and selection, whether to enable.
                val enabled = if (value as Boolean) {
                    val check = (target as ObservableValue).value as (Any?, Any?) -> Any?
                    val input = state as InputState
                    check.invoke(input.field.text(), input.selection.value) as Boolean
                } else {
                    false
                }
                (owner as MutableValue).value = enabled
            }
        }
    }
}
