// Plain stand-in for the Firebase component that a task's completion listener (com.google.firebase.messaging.k_2) reports to (not identified beyond its shape).
package activity

import com.google.android.gms.tasks.Task

interface ComponentHost {
    fun onComplete(task: Task<*>)
}
