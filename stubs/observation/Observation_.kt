// Plain stand-in for Compose's snapshot observer as its apply loop (DispatchFunction0 kind 4) walks it: LoopHolder the observer (its lock, running flag, the set of observed groups and whether changes are still pending), EntryHolder a group with its action, SlotGroup a scatter set's slots and control words.
package observation

import java.util.concurrent.ConcurrentLinkedQueue

class SlotGroup(var slots: Array<Any?> = arrayOfNulls(8), var controls: LongArray = LongArray(2) { EMPTY }) {
    fun clear() {
        slots.fill(null)
        controls.fill(EMPTY)
    }

    companion object {
        /** Every slot of the word marked empty (the high bit of each byte set). */
        const val EMPTY = -9187201950435737472L
    }
}

class EntryHolder(val group: SlotGroup, val action: (Any?) -> Unit)

class ObservedSet(val elements: Array<Any?>) {
    val size: Int get() = elements.size
}

class LoopHolder(var set: ObservedSet) {
    val lock = Any()
    var running = false
    val pending = ConcurrentLinkedQueue<Any>()

    /** Whether changes arrived while the set was walked (one is taken each time). */
    fun hasMore(): Boolean = pending.poll() != null
}
