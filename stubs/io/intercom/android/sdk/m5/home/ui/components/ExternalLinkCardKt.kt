// Plain stand-in for an Intercom SDK external link card's restart (the SDK is not served), which draws nothing here.
package io.intercom.android.sdk.m5.home.ui.components

import app.chat.dispatch.Composer
import io.intercom.android.sdk.m5.home.data.HomeCards

object ExternalLinkCardKt {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun b(data: HomeCards.HomeExternalLinkData, flags: Int, composer: Composer, changed: Int): Any = Unit
}
