// Stands in for WorkManager's WorkContinuationImpl (its manager and prerequisites), Schedulers.schedule and Size.isEmpty on a packed size, under the names the code uses.
package app.workmanager.internal

import androidx.compose.ui.geometry.Size
import androidx.work.WorkRequest
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl

class WorkContinuation(workManager: WorkManagerImpl, work: List<WorkRequest>) : WorkContinuationImpl(workManager, work) {
    val workManager: WorkManagerImpl get() = workManagerImpl

    companion object {
        @JvmStatic fun prerequisitesOf(continuation: WorkContinuationImpl): Set<String> = prerequisitesFor(continuation)
    }
}

fun Schedulers.schedule(configuration: androidx.work.Configuration, database: androidx.work.impl.WorkDatabase, schedulers: List<androidx.work.impl.Scheduler>) =
    androidx.work.impl.Schedulers.schedule(configuration, database, schedulers)

fun Size.Companion.isEmpty(packedValue: Long): Boolean = Size(packedValue).isEmpty()
