package attachments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.dispatch.Composers
import palette.Palette

/** A message's attachments as a row of chips. */
object AttachmentComposables {
    /** Each of [items] as a chip named by its file (its path's last part); a tap hands the item and its index to [onItemEvent]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun AttachmentList(palette: Palette, items: List<*>, modifier: Modifier, onItemEvent: (Any?, Any?) -> Unit, composer: Any?, changed: Int) {
        val body: @Composable () -> Unit = {
            Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items.forEachIndexed { index, item ->
                    val name = (item as? FileAttachment)?.path?.substringAfterLast('/') ?: item.toString()
                    AssistChip(onClick = { onItemEvent(item, index) }, label = { Text(name) })
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(Composers.unwrap(composer), 0)
    }
}
