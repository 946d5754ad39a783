// Stands in for Compose UI's accessibility word iterator (internal there) under the name the code uses: one instance, made with the first
// caller's locale, over a word break iterator.
package platform

import java.text.BreakIterator

class WordTextSegmentIterator(@JvmField val granularity: Int) {
    @JvmField var breakIterator: BreakIterator? = null

    companion object {
        @JvmStatic var instance: WordTextSegmentIterator? = null
    }
}
