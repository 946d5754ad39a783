package e7

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.chat.dispatch.Composers

/** A class R8 merged library functions into (inherited from MergedLibrary) with the app's option row of a sheet. */
object g_2 : MergedLibrary() {
    /** An option row of a sheet: its icon and label, a tap runs [onClick]. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun o(icon: ImageVector, label: String, onClick: () -> Unit, modifier: Modifier, style: Any?,
                     selected: Boolean, composer: Any?, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = { OptionRow(icon, label, onClick, modifier) }
        (body as (Composer, Int) -> Unit).invoke(Composers.unwrap(composer), 0)
    }
}

@Composable
private fun OptionRow(icon: ImageVector, label: String, onClick: () -> Unit, modifier: Modifier) {
    Row(modifier.clickable(onClick = onClick).padding(vertical = 12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        Icon(icon, null)
        Text(label)
    }
}
