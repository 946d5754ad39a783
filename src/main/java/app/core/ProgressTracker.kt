package app.core

import kotlinx.coroutines.flow.MutableStateFlow

/** Follows a progress (EventCollector kind 3 sets it) on its [indicator]. */
class ProgressTracker {
    val indicator = Indicator()

    class Indicator {
        val progress = MutableStateFlow(0f)

        fun setProgress(value: Float) {
            progress.value = value
        }
    }
}
