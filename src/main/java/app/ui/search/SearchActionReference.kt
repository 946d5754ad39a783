package app.ui.search

import kotlin.jvm.internal.FunctionReferenceImpl

/** The search screen's buttons as references bound to its view model: [kind] 0 clears the text, 1 opens the settings, 2 searches. */
class SearchActionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        val viewModel = boundReceiver as SearchViewModel
        when (kind) {
            0 -> viewModel.onClearSearchTextCtaActivated()
            1 -> viewModel.onSettingsCtaActivated()
            else -> viewModel.onSearchCtaActivated()
        }
        return Unit
    }
}
