// Plain stand-in for the Intercom SDK's tickets screen state (the SDK is not served).
package io.intercom.android.sdk.tickets.list.data

interface TicketsScreenUiState {
    interface Content : TicketsScreenUiState
}
