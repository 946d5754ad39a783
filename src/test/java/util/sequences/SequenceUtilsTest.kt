package util.sequences

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test

class SequenceUtilsTest {
    @Test
    fun generatesMapsAndCollects() {
        val counted = generateSequence({ n: Int -> if (n < 4) n + 1 else null }, 1)
        assertEquals(listOf(2, 4, 6, 8), counted.map { it * 2 }.toList())
        assertEquals("1, 2, 3, 4", counted.joinToString(", "))
        // a null seed gives the empty sequence itself; a set keeps first-seen order without repeats
        assertSame(EmptySequence, generateSequence({ n: Int -> n }, null))
        assertEquals(listOf(3, 1, 2), listOf(3, 1, 3, 2).iterator().asSequence().toSet().toList())
        // one element makes a list of one, not the growing list of longer sequences
        val one = sequenceOf(7).toList()
        assertEquals(listOf(7), one)
        assertFalse(one is ArrayList<*>)
    }
}
