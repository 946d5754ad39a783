package navigation

/** A screen's configuration in the navigation (a child's key). */
interface ScreenConfig
