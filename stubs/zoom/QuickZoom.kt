// Plain stand-ins for telephoto's tappable-and-quick-zoomable node (internal there), with the members its quick-zoom loop reads
// (the event channel, the transformable state, the stop callback), and for its quick-zoom events (a zoom step at a centroid, packed; the stop).
package zoom

import kotlinx.coroutines.channels.Channel

class FlowHolder(var state: A5.b_2, var onStopped: () -> Unit) {
    val eventChannel: kotlinx.coroutines.channels.Channel<Any> = Channel(Channel.UNLIMITED)
}

class PanDelta(val position: Long, val delta: Float)

object PanStopped
