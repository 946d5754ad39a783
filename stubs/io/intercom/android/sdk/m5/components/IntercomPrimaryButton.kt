// Plain stand-in for an Intercom SDK primary button and its restart (the SDK is not served): f restarts the button, which draws nothing here.
package io.intercom.android.sdk.m5.components

import app.chat.dispatch.Composer

class IntercomPrimaryButton {
    companion object {
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun f(button: IntercomPrimaryButton, flags: Int, composer: Composer, changed: Int): Any = Unit
    }
}
