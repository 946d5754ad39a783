package util.sequences

import iterators.TransformingIterator

class SequenceWrapper<T, R>(
    val sequence: Sequence<T>,
    val transform: (T) -> R,
    val mode: Int
) : Sequence<R> {
    // Mode 1 is the one used by map()
    override fun iterator(): Iterator<R> = when (mode) {
        // Every mode other than 0, including map's mode 1, uses TransformingIterator.
        0 -> SequenceWrapperIterator(this)
        else -> TransformingIterator(this)
    }

}
