package app.chat2

import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.essenty.lifecycle.Lifecycle
import kotlinx.coroutines.flow.update

/** Hands an answer's text to the share sheet. */
suspend fun shareMessage(viewModel: GrokChatController, text: String, messageId: String) {
    viewModel.inputChannel.send(OpenShareSheet(text))
}

/** A citation of an answer: it is selected and its page opened. */
suspend fun handleCardCitationClicked(id: CardAttachmentId, item: ConversationTurn, viewModel: GrokChatController) {
    viewModel.state.update { it.copy(selectedCitation = id) }
    item.agentMessage?.getCitationUrl(id.id)?.let { viewModel.inputChannel.send(OpenLink(it)) }
}

/** The chat component's lifecycle callbacks, by [kind]: 0 closes its sheet when it is destroyed, 1 forgets the pending message when it pauses. */
internal class ChatLifecycleObserver(private val lifecycle: Lifecycle, private val owner: ChatComponent, private val kind: Int) : Lifecycle.Callbacks {
    override fun onPause() {
        if (kind == 1) owner.pendingId = null
    }

    override fun onDestroy() {
        if (kind == 0) owner.sheetController.navigation.dismiss()
    }
}
