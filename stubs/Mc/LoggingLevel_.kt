// Stands in for LiveKit's LoggingLevel (j_2) and LiveKit.loggingLevel (i_2.a) under obfuscated names.
package Mc

import io.livekit.android.LiveKit
import io.livekit.android.util.LoggingLevel

typealias j_2 = LoggingLevel

object i_2 {
    @JvmStatic val a: LoggingLevel get() = LiveKit.loggingLevel
}
