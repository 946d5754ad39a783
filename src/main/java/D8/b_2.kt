package D8

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.dispatch.o_2
import com.arkivanov.decompose.router.pages.ChildPages
import com.arkivanov.decompose.value.Value
import androidx.compose.runtime.Composer as RealComposer

object b_2 {
    /** The instance of the page [pages] shows; null while none is selected. */
    @JvmStatic
    fun K(pages: Value<ChildPages<*, *>>): Any? = pages.value.let { it.items.getOrNull(it.selectedIndex)?.instance }

    /** A list of [items], one tappable line each, reporting the item tapped to [onClick]. */
    @JvmStatic
    fun i(changed: Int, onClick: (Any?) -> Any?, items: List<*>, composer: o_2, modifier: Modifier?) {
        val body: @Composable () -> Unit = {
            Column(modifier ?: Modifier) {
                for (item in items) Text(item.toString(), Modifier.fillMaxWidth().clickable { onClick(item) }.padding(12.dp))
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (RealComposer, Int) -> Unit).invoke(composer.real, 0)
    }
}
