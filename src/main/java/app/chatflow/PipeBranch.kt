package app.chatflow

import app.pipe.ChatPipe

/** The chat flow's pipe child. */
class PipeBranch(val pipe: ChatPipe)
