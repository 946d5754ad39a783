package actions

import app.chat.dispatch.Composer

/** An action that draws itself, as compiled-form code calls it. */
interface ComposableAction {
    fun render(composer: Composer, changed: Int)
}
