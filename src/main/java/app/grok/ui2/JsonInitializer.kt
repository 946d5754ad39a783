package app.grok.ui2

import android.app.Application
import android.content.Context
import work.CreateSessionRequest2
import work.WorkSettings

object JsonInitializer {
    private val TAG: String = CreateSessionRequest2.tagWithPrefix("ProcessUtils")

    fun isCurrentProcess(context: Context, configuration: WorkSettings): Boolean {
        // True only when this process's name equals the app's default process name.
        // Application.getProcessName needs API 28.
        val currentProcessName: String = Application.getProcessName()
        return currentProcessName == context.applicationInfo.processName
    }
}
