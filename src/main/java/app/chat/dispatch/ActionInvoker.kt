/*
 * Dispatches on kind to one of two callbacks. Kind 0 treats owner as PendingWork and target as an
 * ObjectMap; while the work is still at this index and still tracks that map, it drops each entry
 * recorded with a different index and clears matching observations and tracked items in the
 * ScreenState. Any other kind places a cached layout, offset by the list's clamped scroll
 * position.
 */
package app.chat.dispatch

class ActionInvoker(
    private val index: Int,
    private val kind: Int,
    private val owner: Any,
    private val target: Any,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> invokeKindZero(p1)
            else -> invokeKindOne(p1)
        }
    }

    private fun invokeKindZero(p1: Any?) {
        val context = p1 as RequestContext
        val work = owner as PendingWork
        // A stale invoker, whose index no longer matches the work's, does nothing.
        if (work.currentIndex != index) return

        val map = work.trackedMap
        val backing = target as ObjectMap
        if (backing != map || context !is ScreenState) return

        val metadata = backing.metadata
        // The final metadata word is never scanned; with fewer than two words nothing is.
        val last = metadata.size - 2
        if (last < 0) return

        for (word in 0..last) {
            var value = metadata[word]
            // Skip words whose eight slots are all empty or deleted.
            if (((value.inv() shl 7) and value and -0x7f7f7f7f7f7f7f80L) == -9187201950435737472L) {
                if (word == last) return
                continue
            }

            // Earlier words scan 8 slots; for word == last, (0).inv() ushr 31 is 1, so only 7.
            val bitLimit = 8 - (word - last).inv().ushr(31)
            repeat(bitLimit) {
                // A low byte below 0x80 marks an occupied slot.
                if ((value and 0xffL) < 128L) {
                    val index = (word shl 3) + it
                    val key = backing.keys[index]
                    // Entries tagged with another index are stale. A tracked item is dropped only
                    // when no observation of it remains.
                    val shouldRemove = backing.values[index] != this.index
                    if (shouldRemove) {
                        val state = context as ScreenState
                        state.observations.removeValue(key, work)
                        if (key is TrackedItem) {
                            if (!state.observations.contains(key)) {
                                state.trackedItems.removeKey(key)
                            }
                            work.dependencies?.remove(key)
                        }
                    }
                    // The entry leaves the map only after its observations are cleaned up.
                    if (shouldRemove) {
                        backing.removeAt(index)
                    }
                }
                value = value shr 8
            }
        }
    }

    private fun invokeKindOne(p1: Any?) {
        val layoutDraw = p1 as LayoutDraw
        val controller = owner as ListController
        var anchorItem = controller.scrollState.position.current()
        if (anchorItem < 0) anchorItem = 0
        if (anchorItem > index) anchorItem = index

        // The anchor is clamped to 0..index. With index 10 and anchor 3, the delta is 3 - 10 = -7
        // when reversed, else -3.
        val signedDelta = if (controller.reverseDirection) anchorItem - index else -anchorItem
        val firstDelta = if (controller.isVertical) 0 else signedDelta
        val secondDelta = if (controller.isVertical) signedDelta else 0

        val cache = target as LayoutInfo
        // isPlacing is true only for the duration of the place call.
        layoutDraw.isPlacing = true
        LayoutDraw.place(layoutDraw, cache, firstDelta, secondDelta)
        layoutDraw.isPlacing = false
    }
}
