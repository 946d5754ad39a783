package app.pipe

import app.ui.common.ComponentContext
import app.wrapper.DelegateWrapper

/** The chat flow's pipe child: its callback, file controller and product settings. */
class ChatPipe(
    componentContext: ComponentContext,
    val callback: DelegateWrapper,
    val fileController: Any?,
    val productConfig: Any?,
) : ComponentContext by componentContext
