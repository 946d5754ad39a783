package markdown

import androidx.compose.material3.Text
import composeutil.composeIn
import richtext.GraphicsLayerScope

/** The body of ComposableContent's aligned rich-text lambdas (kinds 5 and 6, [kind] 0 and 1): its text, in the style in force. */
class RichTextContent(val scope: GraphicsLayerScope, val text: String?, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = composeIn(composer) { if (text != null) Text(text) }
}
