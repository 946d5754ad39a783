package handlers

import app.history.ui.HistoryMainEvent

/** A () -> Unit by kind over an event sink: kind 9 is a history row's retry, which loads the list again. */
class ClickHandler(@JvmField val onEvent: Any?, @JvmField val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onEvent as (Any?) -> Unit).invoke(HistoryMainEvent.LoadMore)
    }
}
