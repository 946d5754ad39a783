package screen

/** What a screen's body hands its taps to (ComposeLambda kind 2). */
interface ScreenActions : ScreenAction
