package app.feedback

import kotlinx.coroutines.CoroutineScope

/** The feedback form; [submit] sends it, in its [scope]. */
interface FeedbackComponent {
    val scope: CoroutineScope

    suspend fun submit()
}
