// Stands in for kotlinx.coroutines' launch builder in its compiled form (BuildersKt.launch$default: a mask of defaulted arguments) SupervisorJob() (baseContext), Job.start (launch of a job) and runBlocking.
package app.dispatch

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object CoroutineLauncher {
    /** Bit 1 of [mask] takes the default context, bit 2 the default start, as the compiled call does. */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        start: CoroutineStart? = null,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int = 3,
    ): Job = scope.launch(
        if (mask and 1 != 0) EmptyCoroutineContext else context!!,
        if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
        block,
    )

    /** Starts a job made to start lazily. */
    @JvmStatic
    fun launch(job: Job): Boolean = job.start()

    /** SupervisorJob() with no parent. */
    @JvmStatic
    fun baseContext(): CoroutineContext = SupervisorJob()

    /** runBlocking(block) on the calling thread. */
    @JvmStatic
    fun <T> runBlocking(block: suspend CoroutineScope.() -> T): T = kotlinx.coroutines.runBlocking(block = block)
}
