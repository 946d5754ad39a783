// Plain stand-in for the Intercom SDK's TicketsScreenViewModel (not served here); a makes one over a ticket repository.
package io.intercom.android.sdk.tickets.list.ui

import io.intercom.android.sdk.tickets.create.data.TicketRepository
import kotlinx.coroutines.flow.MutableStateFlow

open class TicketsScreenViewModel(@JvmField val repository: TicketRepository) : androidx.lifecycle.ViewModel() {
    @JvmField val state = MutableStateFlow<Any?>(null)

    companion object {
        @JvmStatic fun a(repository: TicketRepository): TicketsScreenViewModel = TicketsScreenViewModel(repository)
    }
}
