package app.pairs

import app.navigation.BriveVelCallbacks

/** The settings' two callbacks: signing out runs [onSignOut], closing runs [onClose]. */
class CallbackPairRef(
    private val kind: Int,
    private val onSignOut: () -> Any?,
    private val onClose: () -> Any?,
    private val flag: Boolean,
) : BriveVelCallbacks {
    override suspend fun onSignOut() {
        onSignOut.invoke()
    }

    override fun onClose() {
        onClose.invoke()
    }
}
