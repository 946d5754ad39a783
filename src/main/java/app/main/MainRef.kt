package app.main

import app.chat.conversation.MainScreenController
import app.ui.common.ComponentContext

/** The main child of the conversation: its context and the services it is made from. */
class MainRef(
    componentContext: ComponentContext,
    val coroutineContext: Any?,
    val authService: Any?,
    val credentialStore: Any?,
) : MainScreenController.Child, ComponentContext by componentContext
