// Plain stand-ins for a library's dispatcher and the task it runs for an error event (kind 0; its body is not known), under readable names.
package dispatch

import java.util.concurrent.Executor

class DispatchHolder(private val executor: Executor) {
    fun executor(): Executor = executor
}

class DispatchTask(@JvmField val holder: DispatchHolder, @JvmField val event: events.ErrorEvent, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}
