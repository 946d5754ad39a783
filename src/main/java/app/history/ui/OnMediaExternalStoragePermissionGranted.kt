/*
 * A SwitchRatingPrompt event that carries a URL string.
 */
package app.history.ui

data class OnMediaExternalStoragePermissionGranted(val url: String) : SwitchRatingPrompt
