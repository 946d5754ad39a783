// Plain stand-in for an Intercom SDK home screen lambda (the SDK is not served): d, given the window and a state, does nothing.
package io.intercom.android.sdk.m5.home.ui

import android.view.Window
import androidx.compose.runtime.MutableState

object HomeScreenKt {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun d(window: Window, state: MutableState<Any?>): Any? = Unit
}
