// Stands in for LiveKit's LocalParticipant.performRpc under the name the code imports: it hands on to the library's own
// body (app.rpc's sendRpc) with the library's default response timeout, its timers in a scope of their own.
package connection

import app.rpc.RoomConnection
import app.rpc.sendRpc
import io.livekit.android.room.participant.Participant
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.coroutineScope

suspend fun RoomConnection.sendRpc(
    destinationIdentity: Participant.Identity,
    method: String,
    payload: String,
    responseTimeout: Duration = 10.seconds,
): String = coroutineScope { this@sendRpc.sendRpc(this, payload, destinationIdentity.value, method, responseTimeout) }
