package app.args

import app.ui.common.ComponentContext

/** The chat flow's screen: its callbacks and the six services its children use. */
class ChatScreen(
    componentContext: ComponentContext,
    val args: AltArgs,
    val accountRepository: Any?,
    val completionRepository: Any?,
    val apiRepository: Any?,
    val externalAuthPlugin: Any?,
    val tokenProvider: Any?,
    val predictionRepository: Any?,
) : ComponentContext by componentContext
