package app.workmanager.internal

import androidx.compose.ui.graphics.Color
import latex.LatexIcon
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import render.LatexRequest

/** An answer's formula is laid out by ThunkTask kind 5; TeX that doesn't parse gives no icon (its source is shown instead), not a failure. */
class FormulaLayoutTest {
    private fun layout(latex: String) = ThunkTask(5, LatexRequest(latex, Color.Black)).invoke() as LatexIcon?

    @Test
    fun aFormulaIsLaidOutAndBrokenTexGivesNone() {
        val fraction = layout("\\frac{a}{b} + \\sqrt{n}")!!
        val line = layout("a + b")!!
        // The fraction stands taller than a plain line of the same font.
        assertTrue(fraction.iconHeight > line.iconHeight && line.iconWidth > 0)
        assertNull(layout("\\nosuchcommand{a}"))
    }
}
