package permissions

/** Told the outcome of the voice screen's permission requests. */
interface PermissionResultListener {
    fun onRecordAudioPermissionResult(granted: Boolean)

    fun onNotificationPermissionResult(granted: Boolean)
}
