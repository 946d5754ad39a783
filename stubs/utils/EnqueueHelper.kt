// Stands in for WorkManager's EnqueueRunnable.processContinuation (private there) under the name the code uses.
package utils

import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.utils.EnqueueRunnable

object EnqueueHelper {
    private val process = EnqueueRunnable::class.java.getDeclaredMethod("processContinuation", WorkContinuationImpl::class.java).apply { isAccessible = true }

    /** Writes the continuation's work to the database; true when it needs scheduling. */
    @JvmStatic fun processContinuation(continuation: WorkContinuationImpl): Boolean = process.invoke(null, continuation) as Boolean
}
