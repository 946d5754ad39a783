// Stands in for LiveKit's AudioTrackPublishOptions under the name the code uses.
package app.rpc

typealias PublishOptions = io.livekit.android.room.participant.AudioTrackPublishOptions
