package emptyscreen

/**
 * The empty screen's factory, as the user graph builds it; it makes nothing yet: nothing in the
 * build asks it to.
 */
class EmptyScreenFactory
