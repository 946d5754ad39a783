package screen

/** What a screen's content hands its events to. */
interface ScreenAction
