// Plain stand-in for the Intercom SDK's help-center search result rows (the SDK is not served).
package io.intercom.android.sdk.helpcenter.search

interface ArticleSearchResultRow {
    interface ArticleResultRow : ArticleSearchResultRow
}
