// Stands in for Compose runtime internals that library lambdas of DispatchFunction1 use: the Recomposer's effect-job completion (kind 25: its state lock, runner job, state flow and close cause; private there) and a state's update (kind 24).
package runtime

import kotlinx.coroutines.CancellationException

interface Recomposition {
    val stateLock: Any
    val runnerJob: RunnerJob?
    val stateFlow: StateFlowAccess
    var workContinuation: Any?
    var closeCause: Throwable?

    /** The runner Job: cancel, and invokeOnCompletion. */
    interface RunnerJob {
        fun cancel(cause: CancellationException)
        fun onCompletion(handler: CompletionHandler)
    }

    /** The state flow's compare-and-set. */
    interface StateFlowAccess {
        fun updateState(expected: Any?, state: RunState)
    }
}

/** Recomposer.State */
typealias RunState = androidx.compose.runtime.Recomposer.State

/** The R8-merged completion handler ([kind] names which lambda; kind 0 is the Recomposer's runner job). */
class CompletionHandler(val kind: Int, val target: Any?, val cause: Throwable?)

interface StateHolder {
    fun update(value: Any?)
}
