package app.prompt

/** A prompt the user answers: confirmed, dismissed, or tried again after a failure. */
interface PromptComponent {
    fun onConfirm()

    fun onDismiss()

    fun onRetry()
}
