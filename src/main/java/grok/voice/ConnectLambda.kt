/*
 * Starts a voice session. It clears the agent flags and restarts the timing stats, then checks
 * audio permission. Without permission it stops in a missing-permission state; with it, it records
 * the start event and hands off to the token fetch and connect step.
 */
package grok.voice

import analytics.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import logging.LogLevel
import logging.LogRegistry

class ConnectLambda(
    val controller: GrokVoiceController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The reset runs before the permission check, so even a refused attempt leaves fresh
        // timing stats and both agent flags false.
        controller.state.update {
            it.copy(
                isAgentReady = false,
                isAgentSpeaking = false,
                timingStats = TimingStats(startTime = System.currentTimeMillis()),
            )
        }

        val audioPermissionChecker = controller.audioState
        if (!audioPermissionChecker.hasPermission) {
            LogRegistry.loggers.values
                .filter { it.minLevel <= LogLevel.Debug }
                .forEach { it.debug("GrokVoiceController", "connect: Missing permission") }
            controller.state.update {
                it.copy(connectionState = ConnectionState.MissingPermission)
            }
            return
        }

        // This line is reached only with permission, so a refused attempt never tracks the start
        // event and never fetches a token.
        controller.trackSessionEvent(AnalyticsEvent.VOICE_MODE_STARTED)
        LogRegistry.loggers.values
            .filter { it.minLevel <= LogLevel.Debug }
            .forEach { it.debug("GrokVoiceController", "connect: Get token") }

        controller.fetchTokenAndConnect()
    }
}
