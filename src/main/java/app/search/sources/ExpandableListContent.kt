package app.search.sources

import androidx.compose.material3.Text
import composeutil.composeIn

/** A folded list's items in a flow row (BaseDecoder.ExpandableList, kind 0): one text each. */
class ExpandableListContent(val kind: Int, val items: List<*>) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        check(kind == 0) { "kind $kind" }
        composeIn(composer) { for (item in items) Text(item.toString()) }
        return Unit
    }
}
