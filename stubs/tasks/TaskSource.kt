// Plain stand-in for the Play services task a merged lambda (DispatchLambda kind 28) starts and listens to (not identified beyond its shape): start runs nothing and gives a completed task.
package tasks

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class TaskSource(@JvmField val kind: Int) {
    fun start(): Task<Any?> = Tasks.forResult(null)
}

