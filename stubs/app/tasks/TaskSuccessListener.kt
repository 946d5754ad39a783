// Stands in for Guava's FutureCallback under a readable name (onSuccess, and onSessionFailed for onFailure).
package app.tasks

interface TaskSuccessListener {
    fun onSuccess(result: Any?)
    fun onSessionFailed(value: Throwable)
}
