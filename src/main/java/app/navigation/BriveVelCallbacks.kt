package app.navigation

/** What the data controls screen asks of the screen that opened it: sign the user out, close it. */
interface BriveVelCallbacks {
    suspend fun onSignOut()

    fun onClose()
}
