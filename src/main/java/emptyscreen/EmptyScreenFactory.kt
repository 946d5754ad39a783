package emptyscreen

/** The empty screen's factory. */
class EmptyScreenFactory
