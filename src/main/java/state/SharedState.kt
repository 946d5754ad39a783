package state

/** What a shared-animation component hands up to its parent: its screen callbacks. */
typealias SharedState = callbacks.ScreenCallbacks
