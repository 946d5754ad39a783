package app.dispatch

/** Where a failure is reported to (FunctionReferenceDispatcher's kind 0 hands it on). */
class FeedbackContext(private val onFailure: (Throwable) -> Unit) {
    fun invoke(error: Throwable) = onFailure(error)
}
