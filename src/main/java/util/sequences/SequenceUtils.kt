/*
 * Extension helpers build lazy sequences from this package's own sequence classes and turn
 * sequences back into strings and collections. The builders do no work until iterated. The
 * collectors walk the iterator once and avoid allocating a growable collection when there are zero
 * or one elements.
 */
package util.sequences

// Create Sequence from Iterator

fun <T> Iterator<T>.asSequence(): Sequence<T> {

    val iteratorWrapper = IteratorHolder(this)

    return IteratorSequence(iteratorWrapper)
}

fun <T> Sequence<T>.take(n: Int): Sequence<T> {

    require(n >= 0) { "Requested element count $n is less than zero." }

    // A count of 0 gives the empty sequence without touching the receiver.
    return when (n) {
        0 -> EmptySequence
        else -> if (this is SkippableSequence<T>) skip(n) else TakeSequence(this, n, 0)
    }
}


fun <T> IteratingSequence<T>.firstOrNull(): T? {
    val iterator = IteratingSequenceIterator(this)
    return if (iterator.hasNext()) iterator.next() else null
}


fun <T : Any> generateSequence(nextFunction: (T) -> T?, seed: T?): Sequence<T> =
    when (seed) {
        null -> EmptySequence
        else -> GeneratorSequence({ seed }, nextFunction)
    }

fun <T> Sequence<T>.joinToString(
    separator: String
): String = joinTo(StringBuilder(), separator, "", "").toString()

fun <T, R> Sequence<T>.map(transform: (T) -> R): SequenceWrapper<T, R> {
    return SequenceWrapper(this, transform, 1)
}

fun <T> Sequence<T>.toList(): List<T> {
    return this.iterator().run {
        // An empty or single-element sequence returns before an ArrayList is created.
        if (!hasNext()) return emptyList()
        val first = next()
        if (!hasNext()) return listOf(first)
        val result = ArrayList<T>()
        result.add(first)
        while (hasNext())
            result.add(next())
        result
    }
}



fun <T> Sequence<T>.toSet(): Set<T> =
    with(iterator()) {
        when {
            !hasNext() -> emptySet()
            else -> {
                val first = next()
                when {
                    !hasNext() -> setOf(first)
                    else -> {
                        // LinkedHashSet keeps first-seen order and drops repeats, so 2, 1, 2 gives
                        // {2, 1}.
                        val set = LinkedHashSet<T>()
                        set.add(first)
                        while (hasNext()) set.add(next())
                        set
                    }
                }
            }
        }
    }
