// Plain stand-in for an analytics SDK's instance (its preferences and their lock), made once per application context.
package camera.shortcut

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.locks.ReentrantLock

class AnalyticsEvent private constructor(@JvmField val preferences: SharedPreferences) {
    @JvmField val lock = ReentrantLock()
    @JvmField var started = false

    fun initialize() {}

    fun start() {
        started = true
    }

    companion object {
        @JvmStatic fun getInstance(context: Context) = AnalyticsEvent(context.getSharedPreferences("analytics_event", Context.MODE_PRIVATE))
    }
}
