package app.markdown

import ai.x.grok.main.GrokActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import server.pointApp
import server.unpointApp
import server.waitFor

/** An answer's markdown from the start: the stand-in answers with every kind of content, and the screen draws each as such. */
@RunWith(RobolectricTestRunner::class)
class MarkdownFromTheStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StandInServer().start().also {
        it.streamPaceMillis = 0
        it.pointApp()
    }

    @After
    fun stop() {
        unpointApp()
        server.close()
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        compose.waitFor(server, what, moveClock = true, done = done)
    }

    private fun nodes(): List<SemanticsNode> = compose.onAllNodes(SemanticsMatcher("any node") { true }, useUnmergedTree = true).fetchSemanticsNodes()

    /** The one text node showing exactly [text]. */
    private fun node(text: String) = nodes().single { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    private fun count(text: String) = nodes().count { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    private fun layout(text: String): TextLayoutResult =
        mutableListOf<TextLayoutResult>().also { node(text).config[SemanticsActions.GetTextLayoutResult].action!!(it) }.single()

    private fun annotated(text: String) = node(text).config[SemanticsProperties.Text].single { it.text == text }

    @Test
    fun anAnswersHeadingListBoldLinkCodeTableQuoteAndFormulaRenderAsSuch() {
        val message = "heading list bold link code table quote formula cats dogs"
        Robolectric.buildActivity(GrokActivity::class.java).setup()
        compose.onAllNodes(hasText("Skip") and hasClickAction())[0].performClick()
        waitFor("the conversation screen") { compose.onAllNodes(hasText("Ask anything")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput(message)
        compose.mainClock.advanceTimeBy(500)
        compose.onAllNodes(hasText("Send") and hasClickAction())[0].performClick()
        // The whole answer: its last part (the formula) is in, and the input offers voice again, no answer streaming.
        waitFor("the answer") {
            count("Voice") > 0 && nodes().any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("formula") == true }
        }

        // The heading shows without its marker, in the app's style of a first-level heading (bold, 26 sp).
        val heading = layout("Cats dogs").layoutInput.style
        assertEquals(FontWeight.Bold, heading.fontWeight)
        assertEquals(26.sp, heading.fontSize)
        // Bold text is bold, the rest of its paragraph not.
        val bold = annotated("This is about cats dogs.")
        val boldRange = bold.spanStyles.single { it.item.fontWeight == FontWeight.Bold }
        assertEquals("cats dogs", bold.text.substring(boldRange.start, boldRange.end))
        // Each list item is its own text behind its bullet, without the markdown marker.
        assertEquals(2, count("•"))
        // The link is its text, carrying its destination.
        val link = annotated("See cats dogs.")
        val url = link.getLinkAnnotations(0, link.length).map { it.item.toString() } + link.getStringAnnotations(0, link.length).map { it.item }
        assertTrue(url.toString(), url.any { "search" in it && "cats" in it })
        // The fenced code block shows its code alone, the fences and the language left out.
        assertEquals(1, count("val words = listOf(\"cats\", \"dogs\")\nprintln(words.size)"))
        // The table's cells are texts of their own: header and rows ("cats" and "dogs" also as list items).
        assertEquals(listOf(1, 1, 2, 2, 2), listOf("Word", "Letters", "cats", "dogs", "4").map(::count))
        // The block quote shows the message without its marker (beside the message as sent).
        assertEquals(2, count(message))
        // The formula is laid out from its TeX source and drawn as an image of it.
        val formula = nodes().single { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("formula") == true }
        val image = formula.children.single()
        assertEquals(listOf("n = 2"), image.config[SemanticsProperties.ContentDescription])
        assertEquals(Role.Image, image.config[SemanticsProperties.Role])
        // No markdown syntax is left on screen.
        val shown = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue(shown.toString(), shown.none { "**" in it || "```" in it || it.startsWith("# ") || "| ---" in it || "$$" in it })
    }
}
