// Stands in for LiveKit's AddTrackRequest builder and track sources under readable names.
package app.proto

typealias TrackPublishBuilder = livekit.LivekitRtc.AddTrackRequest.Builder
typealias TrackSource = livekit.LivekitModels.TrackSource
