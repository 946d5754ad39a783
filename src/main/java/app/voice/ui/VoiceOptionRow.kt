/*
 * Lays out one voice choice as a full-width selectable row, with the name and description stacked
 * in a column and a radio button at the end.
 */
package app.voice.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A voice to choose: its name (in the primary colour when [highlighted]) over its description, and whether it is [selected]. */
@Composable
fun VoiceOptionRow(name: String, description: String, selected: Boolean, highlighted: Boolean, modifier: Modifier?, onClick: () -> Unit) {
    // A null modifier falls back to the empty Modifier. The selectable is applied before the
    // padding, so the padded area also takes the tap.
    Row(
        (modifier ?: Modifier).fillMaxWidth().selectable(selected, onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text all the width the radio button leaves.
        Column(Modifier.weight(1f)) {
            Text(name, color = if (highlighted) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface)
            Text(description, style = MaterialTheme.typography.bodySmall)
        }
        // The radio button's own onClick is null, so taps are handled only by the row's
        // selectable.
        RadioButton(selected, null)
    }
}
