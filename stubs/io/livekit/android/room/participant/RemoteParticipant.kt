// Plain stand-in for LiveKit's RemoteParticipant, in place of the served class of this name (which subscribes to tracks
// through WebRTC's native engine): another participant of the stand-in room, by its sid and identity.
package io.livekit.android.room.participant

import kotlinx.coroutines.Dispatchers

class RemoteParticipant(sid: Sid, identity: Identity) : Participant(sid, identity, Dispatchers.Main)
