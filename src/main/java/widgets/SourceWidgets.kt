package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.chat.dispatch.Composers
import app.chat2.CitationCard
import pellevo.WebSearchResult
import theme.AppTheme

/** An answer's sources as a sheet shows them. */
object SourceWidgets {
    /**
     * The sources sheet: the web pages the answer drew on ([sources]), then those it cites ([citations]), each by its
     * title over its address (a citation by its address); a tap opens its link.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun SourcesSheet(sources: List<*>?, citations: List<*>?, modifier: Modifier?, layout: Any?, composer: Any?, changed: Int) {
        val body: @Composable () -> Unit = {
            Column((modifier ?: Modifier).fillMaxWidth().padding(16.dp)) {
                Section(stringResource(R.string.sources_sheet_sources), sources.orEmpty())
                Section(stringResource(R.string.sources_sheet_citations), citations.orEmpty())
            }
        }
        (body as (Composer, Int) -> Unit).invoke(Composers.unwrap(composer), 0)
    }

    @Composable
    private fun Section(title: String, entries: List<*>) {
        // Each entry's name and address: a web page's title (its address where it has none), a citation's address.
        val links = entries.mapNotNull { entry ->
            val url = (entry as? WebSearchResult)?.url ?: (entry as? CitationCard)?.url ?: return@mapNotNull null
            ((entry as? WebSearchResult)?.title?.ifEmpty { null } ?: url) to url
        }
        if (links.isEmpty()) return
        val uriHandler = LocalUriHandler.current
        Text(title, Modifier.padding(vertical = 8.dp), style = AppTheme.typography.titleMedium)
        for ((name, url) in links) {
            Column(Modifier.fillMaxWidth().clickable { uriHandler.openUri(url) }.padding(vertical = 6.dp)) {
                Text(name, style = AppTheme.typography.bodyStyle)
                Text(url, style = AppTheme.typography.secondaryTextStyle)
            }
        }
    }
}
