// Plain stand-ins for LiveKit's stats collection under readable names: a source of stats and the coroutine that reports a receiver's stats to the WebRTC callback (the native stack can't run here: it reports none).
package stats

import kotlinx.coroutines.CoroutineScope
import livekit.org.webrtc.RTCStatsCollectorCallback
import livekit.org.webrtc.RtpReceiver

class StatsSource

class StatsRequest(
    @JvmField val source: StatsSource,
    @JvmField val callback: RTCStatsCollectorCallback,
    @JvmField val receiver: RtpReceiver,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
