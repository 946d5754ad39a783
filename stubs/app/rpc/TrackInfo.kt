// Stands in for LiveKit's VideoTrackPublishOptions under the name the code uses.
package app.rpc

typealias TrackInfo = io.livekit.android.room.participant.VideoTrackPublishOptions
