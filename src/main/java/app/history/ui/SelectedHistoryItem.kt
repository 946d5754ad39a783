package app.history.ui

/**
 * A history item picked for an action or for editing.
 */
interface SelectedHistoryItem
