package theme

import app.chat.dispatch.ComposeUpdater
import app.chat.dispatch.Composer
import app.ui.snackbar.SnackbarHelpers

/** The restart of a composable without arguments, chosen by kind: 4 is the snackbar host. */
class GroupRestarter(private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            4 -> SnackbarHelpers.snackbarIcon(composer, ComposeUpdater.updateChangedFlags(changed or 1))
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
