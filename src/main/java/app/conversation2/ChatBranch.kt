package app.conversation2

import app.chat.conversation.ConversationComponent

/** The conversation child of the page. */
class ChatBranch(val component: ConversationComponent)
