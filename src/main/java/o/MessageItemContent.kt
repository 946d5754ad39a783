package o

import app.chat.dispatch.Composers
import app.core.BaseDecoder

/**
 * One message of the chat list (BaseDecoder.messageItems' item): the message body with its header, at most 0.8 of the
 * row; a research list's message is a research answer; the body's events go to sendEvent, a file to onPillClicked, an
 * artifact to onDecisionClicked; the answer has started once there is progress.
 */
class MessageItemContent(
    val chatItem: app.chat2.ChatItem,
    val isResearch: Boolean,
    val progress: Float,
    val canBeReported: Boolean,
    val sendEvent: (Any?) -> Unit,
    val sharedAnimationScope: cb.r_2,
    val isFamily: Boolean,
    val onPillClicked: (Any?, Any?) -> Unit,
    val onDecisionClicked: (Any?, Any?) -> Unit,
    val showBookmark: Boolean,
    val userAvatarUrl: String?,
    val showShare: Boolean,
    val canBeProtected: Boolean,
    val hideDeleteButton: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        BaseDecoder.ChatMessageBody(
            sharedAnimationScope, chatItem, { sendEvent(chatItem) }, false, true, 0.8f, false, isResearch,
            sendEvent, onPillClicked, onDecisionClicked, isResearch, progress > 0f, Composers.wrap(composer), 0, 0
        )
        return Unit
    }
}
