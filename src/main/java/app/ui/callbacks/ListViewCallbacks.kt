package app.ui.callbacks

/** The callbacks the history list hands its media rows. */
interface ListViewCallbacks
