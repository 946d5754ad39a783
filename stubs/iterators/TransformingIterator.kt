// Stands in for the iterator of the Kotlin standard library's TransformingSequence (map): each element of the wrapped sequence through the transform.
package iterators

import util.sequences.SequenceWrapper

class TransformingIterator<T, R>(wrapper: SequenceWrapper<T, R>) :
    Iterator<R> by wrapper.sequence.map(wrapper.transform).iterator()
