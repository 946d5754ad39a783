/*
 * Wraps a HistoryItem with editing, enabled and loading flags, plus a label built from its key and
 * name.
 */
package app.history.ui

import app.text.compat.toKeyString
import app.text.mediaCacheKey
import history.HistoryItem

data class ListItem(
    val historyItem: HistoryItem,
    val isEditing: Boolean,
    val isEnabled: Boolean,
    val isLoading: Boolean,
) {
    val label: String = historyItem.id.toKeyString().mediaCacheKey(historyItem.name)
}
