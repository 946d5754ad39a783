// Stands in for LiveKit pieces under obfuscated names: L_2 the local participant's dependencies and M_2 its factory
// (makes the stand-in LocalParticipant over the room's engine), f0_2 a map of the participants' flow (kind 5: the
// participants), W_2 a step run on the active speakers whose body is not known.
package Dc

import ac.Piece
import io.livekit.android.room.RTCEngine
import io.livekit.android.room.participant.LocalParticipant
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.participant.RemoteParticipant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

typealias L_2 = Piece

class M_2(@Suppress("unused") private val dependencies: L_2) : LocalParticipant.Factory {
    override fun create(engine: RTCEngine, scope: CoroutineScope) = LocalParticipant(engine, scope)
}

class f0_2(private val participants: Flow<Map<Participant.Identity, RemoteParticipant>>, @Suppress("unused") kind: Int) :
    Flow<List<RemoteParticipant>> {
    override suspend fun collect(collector: FlowCollector<List<RemoteParticipant>>) = participants.collect { collector.emit(it.values.toList()) }
}

class W_2(@Suppress("unused") arity: Int, @Suppress("unused") completion: Any?, @Suppress("unused") kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {}
}
