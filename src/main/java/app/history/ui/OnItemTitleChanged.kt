/*
 * A SwitchRatingPrompt event that carries a title string.
 */
package app.history.ui

data class OnItemTitleChanged(val title: String) : SwitchRatingPrompt
