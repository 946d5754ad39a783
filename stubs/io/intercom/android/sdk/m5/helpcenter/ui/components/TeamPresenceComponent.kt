// Plain stand-in for an Intercom SDK team presence component and its restart (the SDK is not served): e restarts it, which draws nothing here.
package io.intercom.android.sdk.m5.helpcenter.ui.components

import app.chat.dispatch.Composer

class TeamPresenceComponent {
    companion object {
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun e(component: TeamPresenceComponent, flags: Int, composer: Composer, changed: Int): Any = Unit
    }
}
