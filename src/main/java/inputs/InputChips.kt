/*
 * Draws an assist chip whose label stacks the title, with any badge appended, above an optional
 * subtitle. The leading icon appears only when one is given, and a tap calls the supplied callback
 * and drops its result.
 */
package inputs

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.vector.ImageVector
import composeutil.composeIn

/** A chip with a title over its subtitle, a badge and an icon. */
object InputChips {
    @JvmStatic
    fun chip(
        title: String, subtitle: String?, enabled: Boolean, badge: String?, icon: ImageVector?, trailing: Any?, selected: Boolean, colors: Any?,
        onClick: Function0<*>, composer: Any?, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        AssistChip(
            onClick = { onClick.invoke() },
            label = {
                Column {
                    // The badge joins the title after two spaces: title "Chat" with badge "New"
                    // gives "Chat  New".
                    Text(if (badge != null) "$title  $badge" else title)
                    if (subtitle != null) Text(subtitle)
                }
            },
            enabled = enabled,
            leadingIcon = icon?.let { { Icon(it, null) } },
        )
    }
}
