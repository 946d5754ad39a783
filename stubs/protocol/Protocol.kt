// Stands in for LiveKit's protocol messages under readable names: AddTrackRequest's builder, its audio features and track sources.
package protocol

typealias TrackPublishBuilder = livekit.LivekitRtc.AddTrackRequest.Builder
typealias AudioFeature = livekit.LivekitModels.AudioTrackFeature
typealias TrackSource = livekit.LivekitModels.TrackSource
