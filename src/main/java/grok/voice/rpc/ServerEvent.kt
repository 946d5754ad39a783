package grok.voice.rpc

/** An event the voice agent sends over the room's RPC channel, as handed to the controller. */
sealed class ServerEvent

/** The agent has joined and is ready to talk ("agent_ready"). */
data object AgentReady : ServerEvent()

/** The agent has started a response ("response.created"). */
data object ResponseCreated : ServerEvent()

/** The user's speech began ("input_audio_buffer.speech_started"). */
data object SpeechStarted : ServerEvent()

/** The user's speech ended ("input_audio_buffer.speech_stopped"). */
data object SpeechStopped : ServerEvent()
