// Plain stand-in for AndroidX Work's Processor state (its fields are the library's own) and a running worker, under the names the code uses.
package workproc

import android.content.Context
import android.os.PowerManager
import androidx.work.impl.model.WorkSpec

class WorkProcessor(val appContext: Context) {
    val lock = Any()
    val enqueuedWorkers: MutableMap<String, WorkerRunner> = HashMap()
    val foregroundWorkers: MutableMap<String, WorkerRunner> = HashMap()
    var foregroundLock: PowerManager.WakeLock? = null

    companion object {
        @JvmField val TAG: String = androidx.work.Logger.tagWithPrefix("Processor")
    }
}

class WorkerRunner(val workSpec: WorkSpec)
