package app.history.ui

/**
 * What a history list shows.
 */
interface ItemListUiState
