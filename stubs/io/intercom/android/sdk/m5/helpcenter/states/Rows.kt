// Plain stand-ins for the Intercom SDK's help-center collection rows (the SDK is not served).
package io.intercom.android.sdk.m5.helpcenter.states

interface CollectionDetailsRow {
    interface ArticleRow : CollectionDetailsRow
}

interface CollectionRowData
