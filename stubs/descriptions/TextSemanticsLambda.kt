// Stands in for a merged semantics lambda of material3 under a readable name: kind 13 marks the node as in error with [text].
package descriptions

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.error

class TextSemanticsLambda(private val text: String, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) = receiver.error(text)
}
