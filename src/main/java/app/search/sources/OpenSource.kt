package app.search.sources

import android.content.Context
import android.content.Intent
import android.net.Uri
import pellevo.WebSearchResult

/**
 * Opens a search source's page in the browser. The kind tells apart the two places whose chips
 * hand it on; both open the page.
 */
class OpenSource(
    private val context: Context,
    private val result: WebSearchResult,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(result.url)))
    }
}
