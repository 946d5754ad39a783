/*
 * Lets app.history code name the history UI's view model directly.
 */
package app.history

typealias HistoryViewModel = app.history.ui.HistoryViewModel
