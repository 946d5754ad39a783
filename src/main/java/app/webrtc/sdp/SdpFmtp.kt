/*
 * Pairs an SDP format-parameter payload number with its raw config string.
 */
package app.webrtc.sdp

internal data class SdpFmtp(
    val payload: Long,
    val config: String
)
