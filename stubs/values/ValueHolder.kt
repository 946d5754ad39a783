// Plain stand-in for what a mapper gives a merged lambda (DispatchingFunction kind 2): the job it starts.
package values

import kotlinx.coroutines.Job

interface ValueHolder {
    val value: Job
}
