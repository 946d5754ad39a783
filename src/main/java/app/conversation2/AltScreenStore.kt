package app.conversation2

import app.args.AltArgs
import app.ui.common.ComponentContext

/** Makes the page's other screen from its callbacks. */
fun interface AltScreenStore {
    fun create(componentContext: ComponentContext, args: AltArgs): Any
}
