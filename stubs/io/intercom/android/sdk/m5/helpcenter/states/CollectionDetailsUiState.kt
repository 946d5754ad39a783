// Plain stand-in for the Intercom SDK's help-center collection state (the SDK is not served).
package io.intercom.android.sdk.m5.helpcenter.states

interface CollectionDetailsUiState {
    interface Content : CollectionDetailsUiState
}
