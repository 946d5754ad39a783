package app.flow

/** The flow's chat child. */
object FlowEventB : FlowEvent
