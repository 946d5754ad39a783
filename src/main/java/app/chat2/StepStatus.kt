package app.chat2

/** How far a step got; completed and failed steps get their own icons. */
enum class StepStatus { IN_PROGRESS, COMPLETED, FAILED }
