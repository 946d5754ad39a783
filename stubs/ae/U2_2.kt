// Stands in for LiveKit's ClientInfo.SDK under an obfuscated name.
package ae

typealias U2_2 = livekit.LivekitModels.ClientInfo.SDK
