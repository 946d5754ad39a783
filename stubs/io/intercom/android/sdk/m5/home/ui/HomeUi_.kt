// Plain stand-ins for the Intercom SDK's home screen click on its "powered by" badge (b, which does nothing: the SDK is not served), and for the runtime's MutableState setter and a flow observed for an owner's lifetime under the names the home screen's merged lambdas call.
package io.intercom.android.sdk.m5.home.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import io.intercom.android.sdk.models.PoweredBy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@Suppress("UNUSED_PARAMETER")
fun b(poweredBy: PoweredBy, context: Context) = Unit

fun MutableState<Any?>.setValue(newValue: Any?) {
    value = newValue
}

/** Collects the flow while [owner] lives. */
fun Flow<*>.observe(owner: LifecycleOwner) {
    owner.lifecycleScope.launch { collect { } }
}
