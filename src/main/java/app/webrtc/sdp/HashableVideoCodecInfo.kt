/*
 * Wraps a WebRTC VideoCodecInfo as a data class, so equality and hashing use only the name, params
 * and scalability modes; the factory keeps the source object in a body property, which data-class
 * equality ignores.
 */
package app.webrtc.sdp

import livekit.org.webrtc.VideoCodecInfo

internal data class HashableVideoCodecInfo(
  val name: String,
  val params: Map<String, String>,
  val scalabilityModes: List<String>
) {
  var videoCodecInfo: VideoCodecInfo? = null

  companion object {
    fun fromVideoCodecInfo(videoCodecInfo: VideoCodecInfo): HashableVideoCodecInfo {
      val hashableVideoCodec = HashableVideoCodecInfo(videoCodecInfo.name, videoCodecInfo.params, videoCodecInfo.scalabilityModes)
      hashableVideoCodec.videoCodecInfo = videoCodecInfo
      return hashableVideoCodec
    }
  }
}
