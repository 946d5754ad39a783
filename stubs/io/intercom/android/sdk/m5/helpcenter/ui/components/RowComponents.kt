// Plain stand-ins for the Intercom SDK's help-center row click lambdas and rows (the SDK is not served): each click lambda hands the row on to the click callback; the rows show nothing.
package io.intercom.android.sdk.m5.helpcenter.ui.components

import androidx.compose.ui.Modifier
import app.chat.dispatch.o_2
import io.intercom.android.sdk.helpcenter.search.ArticleSearchResultRow
import io.intercom.android.sdk.m5.helpcenter.states.CollectionDetailsRow
import io.intercom.android.sdk.m5.helpcenter.states.CollectionRowData

object ArticleResultRowComponentKt {
    @JvmStatic fun a(onClick: (Any?) -> Unit, row: ArticleSearchResultRow.ArticleResultRow): Any? = onClick(row)

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun b(row: ArticleSearchResultRow.ArticleResultRow, onClick: ((Any?) -> Any?)?, modifier: Modifier?, changed: Int, defaults: Int, composer: o_2, changed2: Int): Any? = Unit
}

object ArticleRowComponentKt {
    @JvmStatic fun c(onClick: (Any?) -> Unit, row: CollectionDetailsRow.ArticleRow): Any? = onClick(row)

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun d(modifier: Modifier?, row: CollectionDetailsRow.ArticleRow, onClick: ((Any?) -> Any?)?, changed: Int, defaults: Int, composer: o_2, changed2: Int): Any? = Unit
}

object CollectionRowComponentKt {
    @JvmStatic fun a(onClick: (Any?) -> Unit, row: CollectionRowData): Any? = onClick(row)

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun c(row: CollectionRowData, onClick: ((Any?) -> Any?)?, modifier: Modifier?, changed: Int, defaults: Int, composer: o_2, changed2: Int): Any? = Unit
}
