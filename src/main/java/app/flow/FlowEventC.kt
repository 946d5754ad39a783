package app.flow

/** The flow's app bar child. */
object FlowEventC : FlowEvent
