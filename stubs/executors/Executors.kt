// Plain stand-ins for a library's executor holder and the task it runs for an error event (kind 0; its body is not known), under readable names.
package executors

import java.util.concurrent.Executor

class ExecutorHolder(private val executor: Executor) {
    fun executor(): Executor = executor
}

class ExecutorTask(@JvmField val holder: ExecutorHolder, @JvmField val event: events.ErrorEvent, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}
