package app.workmanager.internal

import android.content.ComponentName
import android.content.pm.PackageManager
import androidx.work.Configuration
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.greedy.GreedyScheduler
import androidx.work.impl.background.systemjob.SystemJobScheduler
import androidx.work.impl.background.systemjob.SystemJobService
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CreateSchedulersFunctionTest {
    @Test
    fun theSystemJobSchedulerComesFirstWithItsServiceEnabledThenTheInProcessScheduler() {
        val context = RuntimeEnvironment.getApplication()
        val configuration = Configuration.Builder().build()
        val taskExecutor = WorkManagerTaskExecutor(configuration.taskExecutor)
        val database = WorkDatabase.create(context, taskExecutor.serialTaskExecutor, configuration.clock, true)
        val processor = Processor(context, configuration, taskExecutor, database)

        val schedulers = CreateSchedulersFunction.INSTANCE(context, configuration, taskExecutor, database, Trackers(context, taskExecutor), processor)

        assertEquals(listOf(SystemJobScheduler::class.java, GreedyScheduler::class.java), schedulers.map { it.javaClass })
        assertEquals(
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            context.packageManager.getComponentEnabledSetting(ComponentName(context, SystemJobService::class.java)),
        )
    }
}
