package app.deeplink

import android.net.Uri
import app.ui.helpers.UiHelpers
import deeplink.DeepLink

/** Parses the link the app was opened with (null for a link it does not handle). */
object DeepLinkParser {
    fun parse(uri: Uri): DeepLink? = UiHelpers.parseDeepLink(uri)
}
