/*
 * Holds an SDP rtp entry: payload, codec, and an optional rate and encoding.
 */
package app.webrtc.sdp

internal data class SdpRtp(
    val payload: Long,
    val codec: String,
    val rate: Long?,
    val encoding: String?
)
