// Plain stand-in for the message lambda (kind 6) of a legacy text input session that DispatchingLambda registers (internal in Compose UI); kind 16, a text field's process-text callback over its context (SwitchingFunction2 kind 4), is held the same way.
package app.bitmap.decode

import kotlin.jvm.internal.Ref

class ChatMessage(
    @JvmField val inputScope: Any?,
    @JvmField val textState: Any?,
    @JvmField val connection: Any?,
    @JvmField val kind: Int,
)
