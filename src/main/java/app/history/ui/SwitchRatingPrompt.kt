package app.history.ui

/**
 * An event of the history screen (title edits, a granted storage permission).
 */
interface SwitchRatingPrompt : HistoryMainEvent
