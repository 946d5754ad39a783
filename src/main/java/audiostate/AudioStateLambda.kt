package audiostate

import audio.AudioState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/** Follows the microphone's level for as long as the session is connected (cancelled when it is not). */
class AudioStateLambda(private val audio: AudioState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        audio.running.value = true
        try {
            awaitCancellation()
        } finally {
            audio.running.value = false
        }
    }
}
