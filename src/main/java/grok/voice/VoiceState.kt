/*
 * VoiceState holds the voice session's connection, audio, camera, permission and display flags as
 * one immutable, serializable value. Its defaults describe a disconnected, idle session.
 * tokenResponse is transient, so a decoded state always has it null. copyState lets Java code make
 * partial copies with a bit mask.
 */
package grok.voice

import conversation.ConversationId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import token.TokenSourceResponse

/**
 * The fixed serial name keeps the encoded type name independent of this Kotlin class name.
 */
@Serializable
@SerialName("ai.x.grok.voice.GrokVoiceController.State")
data class VoiceState(
    val connectionState: ConnectionState = ConnectionState.Disconnected,
    val microphoneMuted: Boolean = false,
    val deafened: Boolean = false,
    val cameraOn: Boolean = false,
    val conversationId: ConversationId? = null,
    @Serializable(with = TimingStatsSerializer::class) val timingStats: TimingStats = TimingStats(),
    val roomToken: String? = null,
    val tokenRequestId: String = "",
    val config: VoiceConfig = VoiceConfig(),
    val responseCreated: Boolean = false,
    val activeSpeaker: TurnSource = TurnSource.User,
    val amplitude: Float = 0f,
    val inBackground: Boolean = false,
    @Serializable(with = PermissionsSerializer::class) val permissions: Permissions = Permissions(),
    val isHighlightEnabled: Boolean = false,
    val settingsVisible: Boolean = false,
    val displaySpeakIndication: Boolean = false,
    val speakerEnabled: Boolean = false,
    val isAgentReady: Boolean = false,
    val isAgentSpeaking: Boolean = false,
    val listening: Boolean = false,
    @Transient val tokenResponse: TokenSourceResponse? = null,
) {
    /** The conversation the session continues, under the name the token request reads it by. */
    val sessionId: ConversationId? get() = conversationId

    companion object {
        /** copy() of the first sixteen fields for Java callers: a set bit n of [mask] keeps the n-th field. */
        @JvmStatic
        fun copyState(
            s: VoiceState, connectionState: ConnectionState?, microphoneMuted: Boolean, deafened: Boolean, cameraOn: Boolean,
            conversationId: Any?, timingStats: TimingStats?, roomToken: String?, tokenRequestId: String?, config: VoiceConfig?,
            responseCreated: Boolean, activeSpeaker: TurnSource?, amplitude: Float, inBackground: Boolean, permissions: Permissions?,
            isHighlightEnabled: Boolean, settingsVisible: Boolean, mask: Int,
        ): VoiceState {
            // Bit n of mask maps to the n-th parameter after s, counting from 0 at
            // connectionState.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // Example: mask = 2 keeps only microphoneMuted, and the other fifteen values come from
            // the arguments. The fields after settingsVisible, including tokenResponse, are always
            // carried over from s. A replaced non-null field whose argument is null throws a
            // NullPointerException.
            return s.copy(
                connectionState = if (keep(0)) s.connectionState else connectionState!!,
                microphoneMuted = if (keep(1)) s.microphoneMuted else microphoneMuted,
                deafened = if (keep(2)) s.deafened else deafened,
                cameraOn = if (keep(3)) s.cameraOn else cameraOn,
                conversationId = if (keep(4)) s.conversationId else conversationId as ConversationId?,
                timingStats = if (keep(5)) s.timingStats else timingStats!!,
                roomToken = if (keep(6)) s.roomToken else roomToken,
                tokenRequestId = if (keep(7)) s.tokenRequestId else tokenRequestId!!,
                config = if (keep(8)) s.config else config!!,
                responseCreated = if (keep(9)) s.responseCreated else responseCreated,
                activeSpeaker = if (keep(10)) s.activeSpeaker else activeSpeaker!!,
                amplitude = if (keep(11)) s.amplitude else amplitude,
                inBackground = if (keep(12)) s.inBackground else inBackground,
                permissions = if (keep(13)) s.permissions else permissions!!,
                isHighlightEnabled = if (keep(14)) s.isHighlightEnabled else isHighlightEnabled,
                settingsVisible = if (keep(15)) s.settingsVisible else settingsVisible,
            )
        }
    }
}
