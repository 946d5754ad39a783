package o

/**
 * A message's click callbacks (BaseDecoder.ChatMessageBody): kinds 0 (a media response) and 1 (a text response) export the
 * message, kind 2 (its deep search) hands the step toggle no step.
 */
class MessageEventCallback(val onStepToggle: (Any?) -> Unit, val onExport: () -> Unit, val kind: Int) : () -> Unit {
    override fun invoke() = when (kind) {
        0, 1 -> onExport()
        2 -> onStepToggle(null)
        else -> throw IllegalStateException("kind $kind")
    }
}
