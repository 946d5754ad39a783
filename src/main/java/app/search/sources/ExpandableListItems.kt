package app.search.sources

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import composeutil.composeIn

/** The "more" mark of a folded list (BaseDecoder.ExpandableList, kind 0): how many are hidden; a tap shows every line. */
class ExpandableListItems(val items: List<*>, val visibleLines: MutableIntState, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        check(kind == 0) { "kind $kind" }
        composeIn(composer) { Text("+ more (${items.size})", Modifier.clickable { visibleLines.intValue = Int.MAX_VALUE }) }
        return Unit
    }
}
