package suggestions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.dispatch.Composers
import models.ItemGroup
import theme.AppTheme

/** A group of suggestions shown together. */
object SuggestionComposables {
    /**
     * [group]'s title, then each of its items as a button: a tap hands the item to [onSelect] and, with its index, to
     * [onItem].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun SuggestionGroup(group: ItemGroup, modifier: Modifier, onSelect: (Any?) -> Unit, onItem: (Any?, Any?) -> Unit, composer: Any?, changed: Int) {
        val body: @Composable () -> Unit = {
            Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
                group.title?.let { Text(it, style = AppTheme.typography.labelStyle) }
                group.items.forEachIndexed { index, item ->
                    OutlinedButton(onClick = { onSelect(item); onItem(item, index) }) { Text(item.toString()) }
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(Composers.unwrap(composer), 0)
    }
}
