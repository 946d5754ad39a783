// Plain stand-in for an Intercom SDK view factory lambda (the SDK is not served): c makes a view of a packed colour.
package io.intercom.android.sdk.m5.helpcenter.ui

import android.content.Context
import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object HelpCenterLoadingScreenKt {
    @JvmStatic
    fun c(color: Long, context: Context): View = View(context).apply { setBackgroundColor(Color(color.toULong()).toArgb()) }
}
