package app.dispatch3

import grok.voice.AgentJoinedSuspend
import grok.voice.GrokVoiceController
import grok.voice.TurnSource
import grok.voice.rpc.AgentReady
import grok.voice.rpc.ConversationCreatedEvent
import grok.voice.rpc.ResponseCreated
import grok.voice.rpc.ServerEvent
import grok.voice.rpc.SpeechStarted
import grok.voice.rpc.SpeechStopped

/** What the voice controller makes of the agent's events: its readiness, whose turn it is, the conversation it keeps. */
class DispatchFunction(private val controller: GrokVoiceController) : (ServerEvent) -> Unit {
    override fun invoke(event: ServerEvent) {
        when (event) {
            AgentReady -> {
                controller.updateState { it.copy(isAgentReady = true) }
                // Stamps the agent's readiness in the timings and reports it.
                AgentJoinedSuspend(controller, null).invoke(true, null)
            }
            ResponseCreated -> controller.updateState { it.copy(responseCreated = true, activeSpeaker = TurnSource.Agent) }
            SpeechStarted -> controller.updateState { it.copy(responseCreated = false, activeSpeaker = TurnSource.User) }
            SpeechStopped -> controller.updateState { it.copy(activeSpeaker = TurnSource.Agent) }
            is ConversationCreatedEvent -> controller.updateState { it.copy(conversationId = event.conversationId) }
        }
    }
}
