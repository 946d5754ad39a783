// Plain stand-in for a library's content lambda given its holder through a composition local: the content in a box with the modifier.
package provided

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import composeutil.composeIn
import holders.ContentHolder
import lambdas.ComposableLambda

class ProvidedContent(
    private val modifier: Modifier,
    private val state: MutableState<Any?>,
    private val content: ComposableLambda,
    private val holder: ContentHolder,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = composeIn(composer) {
        Box(modifier) { content.invoke(currentComposer, 0) }
    }
}
