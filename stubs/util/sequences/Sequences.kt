// Stands in for the Kotlin standard library's sequence classes (internal or private there) under the names the bundled sequence functions use; each hands on to the real one.
package util.sequences

/** The sequence of one iterator (Iterator.asSequence's `Sequence { this }`). */
class IteratorHolder<T>(private val iterator: Iterator<T>) : Sequence<T> {
    override fun iterator(): Iterator<T> = iterator
}

/** ConstrainedOnceSequence: the sequence can be iterated only once. */
class IteratorSequence<T>(sequence: Sequence<T>) : Sequence<T> by sequence.constrainOnce()

/** DropTakeSequence: a sequence that takes its first n elements itself. */
interface SkippableSequence<T> : Sequence<T> {
    fun skip(n: Int): Sequence<T>
}

/** The sequence firstOrNull reads. */
typealias IteratingSequence<T> = Sequence<T>

/** The iterator firstOrNull reads. */
fun <T> IteratingSequenceIterator(sequence: IteratingSequence<T>): Iterator<T> = sequence.iterator()

/** TakeSequence (kind 0, the only one used): the first count elements. */
class TakeSequence<T>(sequence: Sequence<T>, count: Int, kind: Int) : Sequence<T> by sequence.take(count)

/** EmptySequence. */
object EmptySequence : Sequence<Nothing> by emptySequence()

/** GeneratorSequence: the seed, then nextFunction of each element until it gives null. */
class GeneratorSequence<T : Any>(getInitialValue: () -> T?, getNextValue: (T) -> T?) :
    Sequence<T> by kotlin.sequences.generateSequence(getInitialValue, getNextValue)

/** The iterator of a transforming sequence (map). */
typealias SequenceWrapperIterator<T, R> = iterators.TransformingIterator<T, R>
