// Plain stand-in for an Intercom SDK home screen cards (the SDK is not served): an external link's data, no member read.
package io.intercom.android.sdk.m5.home.data

class HomeCards {
    class HomeExternalLinkData
}
