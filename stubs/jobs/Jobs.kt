// Stands in for WorkManager's system job helpers under the names the code uses: the app's job scheduler (wmJobScheduler, internal there), its pending jobs (safePendingJobs of the scheduler given) and cancelling one by id.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package jobs

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context
import androidx.work.impl.background.systemjob.safePendingJobs
import androidx.work.impl.background.systemjob.wmJobScheduler

object JobSchedulers {
    @JvmStatic fun forContext(context: Context): JobScheduler = context.wmJobScheduler
}

object SystemJobs {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun pendingJobs(context: Context, scheduler: JobScheduler?): List<JobInfo>? = scheduler?.safePendingJobs

    @JvmStatic fun cancelJob(scheduler: JobScheduler?, id: Int) {
        scheduler?.cancel(id)
    }
}
