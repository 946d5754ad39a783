package app.flow

/** The flow's search child. */
object FlowEventA : FlowEvent
