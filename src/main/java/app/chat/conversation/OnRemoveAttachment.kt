/*
 * Event carrying an attachment string and equal by that string alone; its text form passes the
 * string through UriDisplay.format instead of printing it raw.
 */
package app.chat.conversation

import app.subscription.ProtoHelpers
import attachments.UriDisplay

class OnRemoveAttachment(val attachment: String) : ConversationEvent {
    override fun equals(other: Any?)
        = this === other || other is OnRemoveAttachment
            && attachment == other.attachment

    override fun hashCode()
        = attachment.hashCode()

    override fun toString()
        = ProtoHelpers.joinThreeStrings("OnRemoveAttachment(attachment=", UriDisplay.format(attachment), ")")
}
