// Plain stand-in for an Intercom SDK composable (the SDK is not served): h shows nothing.
package io.intercom.android.sdk.ui.preview.ui

object PreviewUriKt {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun h(a0: androidx.compose.ui.Modifier?, a1: U2.s_2, a2: io.intercom.android.sdk.ui.preview.data.IntercomPreviewFile, changed: Int, defaults: Int, composer: app.chat.dispatch.o_2, changed2: Int): Any? = Unit
    /** a, a previewed file by its address: the address as text in its modifier. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun a(modifier: androidx.compose.ui.Modifier?, uri: android.net.Uri, changed: Int, defaults: Int, composer: Any?, changed2: Int): Any? =
        composeutil.composeIn(composer) { androidx.compose.material3.Text(uri.toString(), modifier ?: androidx.compose.ui.Modifier) }
}
