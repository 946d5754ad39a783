// Plain stand-in for the Intercom SDK's HelpCenterViewModel (not served here); a gives its state.
package io.intercom.android.sdk.m5.helpcenter

import kotlinx.coroutines.flow.MutableStateFlow

open class HelpCenterViewModel : androidx.lifecycle.ViewModel() {
    @JvmField val state = MutableStateFlow<Any?>(null)

    companion object {
        @JvmStatic fun a(viewModel: HelpCenterViewModel): Any? = viewModel.state
    }
}
