// Plain stand-in for LiveKit's data-channel holder under an obfuscated name: a is its native data channel.
package Nc

import livekit.org.webrtc.DataChannel

class h_2(@JvmField val a: DataChannel)
