package l

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.dispatch.Composers
import androidx.compose.runtime.Composer as RealComposer

/** A panel of two lists of items, [h] and [i]. */
class i_2(@JvmField val h: Iterable<*>, @JvmField val i: Iterable<*>) {
    companion object {
        /** Both lists, one tappable line per item; a tap reports the item and its index in its list to [onItem]. */
        @JvmStatic
        fun draw(first: List<*>, second: List<*>, onItem: (Any?, Any?) -> Any?, modifier: Modifier?, composer: Any?) {
            val body: @Composable () -> Unit = {
                Column(modifier ?: Modifier) {
                    for (list in listOf(first, second)) {
                        list.forEachIndexed { index, item ->
                            Text(item.toString(), Modifier.clickable { onItem(item, index) }.padding(8.dp))
                        }
                    }
                }
            }
            @Suppress("UNCHECKED_CAST")
            (body as (RealComposer, Int) -> Unit).invoke(Composers.unwrap(composer), 0)
        }
    }
}
