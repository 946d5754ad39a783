/*
 * Fetches a token for the configured voice id and stores it in the controller's shared state. It
 * then sends a session update, waits 300 ms and calls disconnect().
 */
package grok.voice

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import token.TokenSourceResponse

public class SessionStartCoroutine(
    private val controller: GrokVoiceController,
    private val config: Voice,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val g: GrokVoiceController = controller
        val response: TokenSourceResponse = g.repository.fetchToken(config.id)
        val k: MutableStateFlow<VoiceState> = g.state
        // Retries compare-and-set so a concurrent state write is never lost; copy() keeps all
        // other fields.
        while (true) {
            val oldValue = k.value
            val newValue = oldValue.copy(tokenResponse = response)
            if (k.compareAndSet(oldValue, newValue)) {
                break
            }
        }
        g.sendSessionUpdate()
        // Short pause after the session update before calling disconnect().
        delay(300L)
        g.disconnect()
    }
}
