// Stands in for WorkManager's internal Processor, Scheduler, Schedulers (its log tag) and the file class of createSchedulers (SchedulerSetup) under the names the code uses. ListUtils: Guava's ImmutableList.copyOf.
package app.workmanager.internal

import androidx.work.Logger

typealias Processor = androidx.work.impl.Processor

typealias Scheduler = androidx.work.impl.Scheduler

object Schedulers {
    /** Schedulers' log tag (private there). */
    @JvmField
    val TAG: String = Logger.tagWithPrefix("Schedulers")
}

/** WorkManagerImplExtKt, the file class that owns createSchedulers (Kotlin cannot name it). */
object SchedulerSetup

/** Guava's ImmutableList.copyOf. */
object ListUtils {
    @JvmStatic fun immutableCopy(items: Collection<*>): Any = com.google.common.collect.ImmutableList.copyOf(items)
}
