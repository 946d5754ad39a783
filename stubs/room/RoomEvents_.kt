// Stands in for LiveKit's room events under the names the code reads them by: a failed connection, a transcription
// received (its text, its segments' joined) and a participant who left.
@file:OptIn(io.livekit.android.annotations.Beta::class)

package room

import io.livekit.android.events.RoomEvent

typealias RoomFailed = RoomEvent.FailedToConnect
typealias Transcript = RoomEvent.TranscriptionReceived
typealias AgentDisconnected = RoomEvent.ParticipantDisconnected

val RoomEvent.FailedToConnect.throwable: Throwable get() = error

val RoomEvent.TranscriptionReceived.text: String get() = transcriptionSegments.joinToString(" ") { it.text }
