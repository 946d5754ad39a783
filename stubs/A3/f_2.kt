// Plain stand-in for a merged comparator under an obfuscated name; kind 4 orders J7.b_2 entries by their time.
package A3

class f_2(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        4 -> (a as J7.b_2).time.compareTo((b as J7.b_2).time)
        else -> throw IllegalStateException("kind $kind")
    }
}
