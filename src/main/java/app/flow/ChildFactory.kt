package app.flow

/** What a flow makes one of its children from: the providers in [delegate]. */
class ChildFactory<D>(val delegate: D)
