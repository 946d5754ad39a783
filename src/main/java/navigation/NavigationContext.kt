package navigation

/** The navigation a user's chat graph is built into. */
class NavigationContext
