// Stands in for LiveKit's LocalVideoTrack under a readable name.
package app.track

typealias TrackPublishOptions = io.livekit.android.room.track.LocalVideoTrack
