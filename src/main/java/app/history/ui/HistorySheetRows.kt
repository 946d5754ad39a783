package app.history.ui

import androidx.compose.runtime.Composable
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

    /** BindActivityEffect for callers in compiled form (a restart lambda's): the history's effects, collected while it is shown. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun BindActivityEffect(entry: history.HistoryEntry, composer: Any?, changed: Int) =
        composeutil.composeIn(composer) { BindActivityEffect(entry as HistoryViewModel) }

    /** HistoryDivider for callers in compiled form. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun HistoryDivider(modifier: Modifier, composer: Any?, changed: Int) =
        composeutil.composeIn(composer) { HistoryDivider(modifier) }
}
