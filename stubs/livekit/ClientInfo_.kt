// Stands in for LiveKit's ClientInfo message under the binary name the code writes for it.
package livekit

typealias `LivekitModels$ClientInfo` = LivekitModels.ClientInfo
