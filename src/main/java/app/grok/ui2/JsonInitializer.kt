package app.grok.ui2

import android.app.Application
import android.content.Context
import work.CreateSessionRequest2
import work.WorkSettings

object JsonInitializer {
    private val TAG: String = CreateSessionRequest2.tagWithPrefix("ProcessUtils")

    fun isCurrentProcess(context: Context, configuration: WorkSettings): Boolean {
        // True only when this process's name equals the configured default process name,
        // or the app's process name when none is configured.
        // Application.getProcessName needs API 28.
        val currentProcessName: String = Application.getProcessName()
        val defaultProcessName = configuration.defaultProcessName
        if (!defaultProcessName.isNullOrEmpty()) {
            return currentProcessName == defaultProcessName
        }
        return currentProcessName == context.applicationInfo.processName
    }
}
