package util.sequences

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SequenceUtilsTest {
    @Test
    fun generatesMapsAndCollects() {
        val counted = generateSequence({ n: Int -> if (n < 4) n + 1 else null }, 1)
        assertEquals(listOf(2, 4, 6, 8), counted.map { it * 2 }.toList())
        assertEquals("1, 2, 3, 4", counted.joinToString(", "))
        // a null seed gives nothing; a set keeps first-seen order without repeats
        assertNull(generateSequence({ n: Int -> n }, null).firstOrNull())
        assertEquals(listOf(3, 1, 2), listOf(3, 1, 3, 2).iterator().asSequence().toSet().toList())
        assertEquals(listOf(7), sequenceOf(7).toList())
    }
}
