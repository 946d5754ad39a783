package collectors

import app.dispatch3.DispatchFunction
import grok.voice.ConnectionState
import grok.voice.GrokVoiceController
import grok.voice.rpc.GrokVoiceRpcEventHandler
import io.livekit.android.room.Room
import kotlinx.coroutines.flow.FlowCollector

/**
 * The room's connection state into the session's state; the first time the room is connected, the agent's events are
 * listened to (their RPC methods stay registered on the room's local participant).
 */
class RoomStateCollector(@Suppress("unused") private val kind: Int, private val controller: GrokVoiceController, private val room: Room) :
    FlowCollector<ConnectionState> {
    private var listening = false

    override suspend fun emit(value: ConnectionState) {
        controller.updateState { it.copy(connectionState = value) }
        if (value == ConnectionState.Connected && !listening) {
            listening = true
            (controller.rpc as GrokVoiceRpcEventHandler).listenToRpcEvents(room, DispatchFunction(controller))
        }
    }
}
