// Plain stand-in for the Intercom SDK's home screen state (the SDK is not served).
package io.intercom.android.sdk.m5.home.states

interface HomeUiState {
    interface Error : HomeUiState {
        interface ErrorHeader
    }

    interface Content : HomeUiState {
        interface ContentHeader
    }
}
