package app.chat.dispatch

import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.chat2.ConversationTurn
import app.chat2.FeedbackPressed
import app.chat2.NegativeFeedbackGiven
import app.chat2.TextFeedback
import app.lazy.LazyRowScope
import androidx.compose.runtime.Composer as RealComposer

/**
 * Lazy list contents over [a] and [b]; [kind] 4 is a row of chips, one per item of [a], each reporting (item, index) to [b].
 * Kind 5 is an answer's event sink: each chat event goes to [a], the text after a thumbs down as the feedback on the answer [b].
 */
class E0_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            5 -> (a as (Any?) -> Any?).invoke(if (p1 is NegativeFeedbackGiven) FeedbackPressed(b as ConversationTurn, TextFeedback(p1.feedback ?: "")) else p1)
            4 -> {
                val onItem = b as (Any?, Any?) -> Any?
                (a as List<Any?>).forEachIndexed { index, item ->
                    val chip: @Composable () -> Unit = {
                        SuggestionChip(onClick = { onItem(item, index) }, label = { Text(item.toString()) })
                    }
                    (p1 as LazyRowScope).item(null, null) { _: Any?, c: Any?, _: Any? ->
                        (chip as (RealComposer, Int) -> Unit).invoke(Composers.unwrap(c), 0)
                    }
                }
            }
        }
        return Unit
    }
}
