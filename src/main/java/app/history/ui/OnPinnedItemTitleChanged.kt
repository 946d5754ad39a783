/*
 * A SwitchRatingPrompt that carries a title, separate from OnItemTitleChanged.
 */
package app.history.ui

data class OnPinnedItemTitleChanged(val title: String) : SwitchRatingPrompt
