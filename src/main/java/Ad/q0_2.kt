package Ad

/** The bound function references the first commit's callers make (the task editor's fields, the camera's pinch and flip): FunctionReferenceDispatcher, the call picked by the last argument. */
typealias q0_2 = app.dispatch.FunctionReferenceDispatcher
