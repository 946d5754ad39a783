// Stands in for LiveKit's RTCEngine under an obfuscated name.
package io.livekit.android.room

typealias a_2 = RTCEngine
