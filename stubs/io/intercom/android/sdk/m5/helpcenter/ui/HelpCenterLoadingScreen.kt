// Plain stand-in for an Intercom SDK help center's loading screen and its restart (the SDK is not served): e restarts it, which draws nothing here.
package io.intercom.android.sdk.m5.helpcenter.ui

import app.chat.dispatch.Composer

class HelpCenterLoadingScreen {
    companion object {
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun e(screen: HelpCenterLoadingScreen, flags: Int, composer: Composer, changed: Int): Any = Unit
    }
}
