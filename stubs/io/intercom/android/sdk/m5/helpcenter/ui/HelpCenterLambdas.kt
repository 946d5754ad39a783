// Plain stand-in for the Intercom SDK help center's navigation graph lambda (the SDK is not served): c adds no destinations.
package io.intercom.android.sdk.m5.helpcenter.ui

import android.content.Context
import app.navigation2.NavArgs
import app.navigation2.NavEntryScope
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel

@Suppress("UNUSED_PARAMETER")
fun c(viewModel: HelpCenterViewModel, items: List<*>, args: NavArgs, context: Context, scope: NavEntryScope): Any? = Unit
