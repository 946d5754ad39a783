package app.history.ui

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R
import app.ui.icons.AppIcon
import app.ui.icons.AppIcons
import components.CardContent

/** The end of a history card: its more-actions button. */
@Composable
fun HistoryCardActions(item: HistoryItem, content: CardContent, onMenuClick: (HistoryItem) -> Unit, onRetryClick: () -> Unit) {
    IconButton(onClick = { onMenuClick(item) }) { AppIcon(AppIcons.More, stringResource(R.string.history_more)) }
}
