// Plain stand-in for the Intercom SDK's InboxViewModel (not served here); a gives its state.
package io.intercom.android.sdk.m5.inbox

import kotlinx.coroutines.flow.MutableStateFlow

open class InboxViewModel : androidx.lifecycle.ViewModel() {
    @JvmField val state = MutableStateFlow<Any?>(null)

    companion object {
        @JvmStatic fun a(viewModel: InboxViewModel): Any? = viewModel.state
    }
}
