// Plain stand-in for an Intercom SDK inbox screen's error restart (the SDK is not served), which draws nothing here.
package io.intercom.android.sdk.m5.inbox.ui

import app.chat.dispatch.Composer
import io.intercom.android.sdk.m5.components.ErrorState

object InboxScreenKt {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun d(state: ErrorState, flags: Int, composer: Composer, changed: Int): Any = Unit
}
