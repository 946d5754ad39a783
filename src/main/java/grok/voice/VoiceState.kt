package grok.voice

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name stays fixed even if this Kotlin class is renamed or moved. Every field has a
 * default, so decoding accepts missing fields and a fresh state starts disconnected.
 */
@Serializable
@SerialName("ai.x.grok.voice.GrokVoiceController.State")
data class VoiceState(
    val connectionState: ConnectionState = ConnectionState.Disconnected,
    val microphoneMuted: Boolean = false,
    val speakerMuted: Boolean = false,
    val cameraOn: Boolean = false,
    val conversationId: ConversationId? = null,
    val timingStats: TimingStats = TimingStats(),
    val token: String? = null,
    val tokenRequestId: String = "",
    val config: VoiceConfig = VoiceConfig(),
    val responseCreated: Boolean = false,
    val activeSpeaker: TurnSource = TurnSource.User,
    val amplitude: Float = 0f,
    val inBackground: Boolean = false,
    val permissions: Permissions = Permissions(),
    val isHighlightEnabled: Boolean = false,
    val settingsVisible: Boolean = false,
    val displaySpeakIndication: Boolean = false
)
