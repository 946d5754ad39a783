package ai.x.grok.conversation

/** What a prompt's toolbar action sends its query with (the send event carries it on). */
class SendOptions
