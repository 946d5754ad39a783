package app.media

import app.history.ui.HistoryListState
import app.ui.callbacks.ListViewCallbacks

/**
 * The history list's media row (a lazy item's content: item scope, composer, changed) for the loaded list.
 * What it draws comes with the history screen; it draws nothing yet.
 */
class MediaItemsContent(
    @JvmField val state: HistoryListState,
    @JvmField val callbacks: ListViewCallbacks,
    @JvmField val onClick: (Any?) -> Any?,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
}
