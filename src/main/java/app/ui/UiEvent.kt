package app.ui

/** An event of the UI that a callback answers. */
interface UiEvent
