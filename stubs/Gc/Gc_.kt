// Stands in for LiveKit's video track pieces under obfuscated names: H_2 a callback it runs, plainly Y_2 the track
// (c its disposed flag, i the sinks it feeds, f_3 the native track; the native WebRTC library can't run here).
package Gc

import livekit.org.webrtc.VideoSink
import livekit.org.webrtc.VideoTrack

typealias H_2 = () -> Unit

class Y_2(private val rtcTrack: VideoTrack) {
    private var disposed = false
    @JvmField val i = ArrayList<VideoSink>()

    fun c(): Boolean = disposed
    fun f_3(): VideoTrack = rtcTrack
}
