package app.chat2

/** A step of an answer's progress with its label and how far it got. */
class StepStatusItem(val label: String, val status: StepStatus)
