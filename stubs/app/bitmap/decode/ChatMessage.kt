// Plain stand-in for the message lambda (kind 6) of a legacy text input session that DispatchingLambda registers (internal in Compose UI).
package app.bitmap.decode

import kotlin.jvm.internal.Ref

class ChatMessage(
    @JvmField val inputScope: Any?,
    @JvmField val textState: Any?,
    @JvmField val connection: Ref.ObjectRef<Any?>,
    @JvmField val kind: Int,
)
