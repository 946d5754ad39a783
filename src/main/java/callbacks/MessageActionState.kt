package callbacks

import app.callbacks.MessageAction
import app.chat2.ConversationTurn

/** One action of an answer's action bar: what it does, on which answer, and the text it shares or copies. */
data class MessageActionState(val action: MessageAction, val message: ConversationTurn, val text: String?)
