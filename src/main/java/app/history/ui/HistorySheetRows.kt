package app.history.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import palette.Palette
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.chat.dispatch.Composers

/**
 * The history sheet's rows as the compiled-form code calls them (SheetContentLambda's other kinds). Nothing in the code makes
 * those kinds, and which action the row offers is not in the code: the row is declared and draws nothing.
 */
object HistoryComposables {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun actionRow(changed: Int, onAction: (Any?) -> Any?, composer: Any?, modifier: Modifier) = Unit

    /** The sheet's hairline separator: [HistoryDivider]. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic fun separator(modifier: Modifier, composer: Any?, changed: Int) {
        val divider: @Composable () -> Unit = { HistoryDivider(modifier) }
        (divider as (Composer, Int) -> Unit).invoke(Composers.unwrap(composer), 0)
    }

    /**
     * A row of the list: [item]'s name, on the palette's second surface when [selected]. A tap runs [onClick]; a long
     * press hands the item to [onLongPress], its menu button to [onMenu].
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic fun HistoryRow(
        palette: Palette, item: ListItem?, selected: Boolean, onClick: () -> Unit, onLongPress: (Any?) -> Unit, onMenu: (Any?) -> Unit,
        modifier: Modifier, composer: Any?, changed: Int,
    ) {
        val row: @Composable () -> Unit = {
            val background = if (selected) palette.surfaceSecondary else palette.contentColor
            Row(modifier.background(background).combinedClickable(onLongClick = { onLongPress(item) }, onClick = onClick).padding(16.dp, 12.dp)) {
                Text(item?.historyItem?.name.orEmpty(), Modifier.weight(1f), color = palette.textPrimary)
                TextButton(onClick = { onMenu(item) }) { Text(stringResource(R.string.history_row_menu)) }
            }
        }
        (row as (Composer, Int) -> Unit).invoke(Composers.unwrap(composer), 0)
    }

    /** BindActivityEffect for callers in compiled form (a restart lambda's): the history's effects, collected while it is shown. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun BindActivityEffect(entry: history.HistoryEntry, composer: Any?, changed: Int) =
        composeutil.composeIn(composer) { BindActivityEffect(entry as HistoryViewModel) }

    /** HistoryDivider for callers in compiled form. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun HistoryDivider(modifier: Modifier, composer: Any?, changed: Int) =
        composeutil.composeIn(composer) { HistoryDivider(modifier) }
}
