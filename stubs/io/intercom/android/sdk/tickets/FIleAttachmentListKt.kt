// Plain stand-in for an Intercom SDK composable (the SDK is not served): d shows nothing.
package io.intercom.android.sdk.tickets

object FIleAttachmentListKt {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun d(a0: androidx.compose.ui.Modifier?, a1: String, a2: io.intercom.android.sdk.models.FileType, changed: Int, defaults: Int, composer: app.chat.dispatch.o_2, changed2: Int): Any? = Unit
}
