// Plain stand-ins for the Intercom SDK's help-center row click lambdas (the SDK is not served): each hands the row on to the click callback.
package io.intercom.android.sdk.m5.helpcenter.ui.components

import io.intercom.android.sdk.helpcenter.search.ArticleSearchResultRow
import io.intercom.android.sdk.m5.helpcenter.states.CollectionDetailsRow
import io.intercom.android.sdk.m5.helpcenter.states.CollectionRowData

object ArticleResultRowComponentKt {
    @JvmStatic fun a(onClick: (Any?) -> Unit, row: ArticleSearchResultRow.ArticleResultRow): Any? = onClick(row)
}

object ArticleRowComponentKt {
    @JvmStatic fun c(onClick: (Any?) -> Unit, row: CollectionDetailsRow.ArticleRow): Any? = onClick(row)
}

object CollectionRowComponentKt {
    @JvmStatic fun a(onClick: (Any?) -> Unit, row: CollectionRowData): Any? = onClick(row)
}
