// Stands in for AndroidX Work's Logger (CreateSessionRequest2: tagWithPrefix) and Configuration (WorkSettings) under the names the code uses. Stopper: a worker stopped with a reason (plain). WorkLogger is its Logger; ForegroundDetails a ForegroundInfo's parts (plain).
package work

object CreateSessionRequest2 {
    @JvmStatic
    fun tagWithPrefix(tag: String): String = androidx.work.Logger.tagWithPrefix(tag)
}

typealias WorkSettings = androidx.work.Configuration

/** Plain: a worker that can be stopped with a reason. */
fun interface Stopper {
    fun stop(reason: Int)
}

typealias WorkLogger = androidx.work.Logger

/** Plain: what a worker asks to run in the foreground with (ForegroundInfo's parts). */
class ForegroundDetails(val notificationId: Int, val serviceType: Int, val notification: android.app.Notification)
