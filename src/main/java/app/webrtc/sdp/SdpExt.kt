/*
 * Holds the fields of an SDP extension entry; direction, encryptUri and config may be absent.
 */
package app.webrtc.sdp

internal data class SdpExt(
    val value: Long,
    val direction: String?,
    val encryptUri: String?,
    val uri: String,
    val config: String?
)
