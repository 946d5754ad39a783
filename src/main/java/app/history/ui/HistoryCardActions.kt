/*
 * Draws the trailing more-actions button of a history card.
 */
package app.history.ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R
import components.CardContent

/** The end of a history card: its more-actions button. */
@Composable
fun HistoryCardActions(item: ListItem, content: CardContent, onMenuClick: (ListItem) -> Unit, onRetryClick: () -> Unit) {
    // The tap hands back this card's own item, so the caller knows which card's menu to open.
    TextButton(onClick = { onMenuClick(item) }) { Text(stringResource(R.string.history_more)) }
}
