package app.voice

import kotlinx.coroutines.Job

/** A voice session: its running [job], tried again or reset. */
interface VoiceSession {
    val job: Job?

    fun retry()

    fun reset()
}
