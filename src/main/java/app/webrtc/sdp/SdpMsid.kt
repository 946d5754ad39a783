/*
 * Holds the value of an SDP msid attribute as one string.
 */
package app.webrtc.sdp

internal data class SdpMsid(
    val value: String
)
