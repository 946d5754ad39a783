/*
 * Builds the list of schedulers that the background-work setup runs with, exposed as a
 * six-argument function reference to `createSchedulers` on `SchedulerSetup`. A call creates a
 * `SystemJobScheduler`, switches `SystemJobService` on, logs that, and returns that scheduler plus
 * a `ConstraintScheduler` that launches work through the given `Processor` and `TaskExecutor`.
 * `INSTANCE` is the shared reference object.
 */
package app.workmanager.internal

import android.content.Context

import androidx.work.Configuration
import androidx.work.Logger
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemjob.SystemJobService
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.utils.taskexecutor.TaskExecutor

import kotlin.jvm.internal.FunctionReferenceImpl

import launch.WorkLauncher

import scheduling.ConstraintScheduler

import androidx.work.impl.background.systemjob.SystemJobScheduler

import utils.ComponentToggler

/** Function reference to [SchedulerSetup]'s `createSchedulers`. */
class CreateSchedulersFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function6<Context, Configuration, TaskExecutor, WorkDatabase, Trackers, Processor, Any?> {

    /**
     * Each call builds fresh scheduler objects. The return type narrows the declared `Any?` to
     * `List<Scheduler>`.
     */
    override fun invoke(
        context: Context,
        configuration: Configuration,
        taskExecutor: TaskExecutor,
        workDatabase: WorkDatabase,
        trackers: Trackers,
        processor: Processor,
    ): List<Scheduler> {
        val systemJobScheduler = SystemJobScheduler(context, workDatabase, configuration)
        // The `true` argument turns on the job service component that the system job scheduler
        // relies on.
        ComponentToggler.setComponentEnabled(context, SystemJobService::class.java, true)
        Logger.get().debug(Schedulers.TAG, "Created SystemJobScheduler and enabled SystemJobService")
        // The order is fixed: the system job scheduler comes first and the constraint scheduler
        // second.
        return listOf<Scheduler>(
            systemJobScheduler,
            ConstraintScheduler(context, configuration, trackers, processor, WorkLauncher(processor, taskExecutor), taskExecutor),
        )
    }

    companion object {
        /**
         * The arity 6 and the JVM signature string match the six parameters and `List` result of
         * `invoke`.
         */
        @JvmField
        val INSTANCE = CreateSchedulersFunction(
            6,
            SchedulerSetup::class.java,
            "createSchedulers",
            "createSchedulers(Landroid/content/Context;Landroidx/work/Configuration;Landroidx/work/impl/utils/taskexecutor/TaskExecutor;Landroidx/work/impl/WorkDatabase;Landroidx/work/impl/constraints/trackers/Trackers;Landroidx/work/impl/Processor;)Ljava/util/List;",
            1,
        )
    }
}
