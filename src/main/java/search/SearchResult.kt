@file:JvmName("SearchResultKt")

package search

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import composeutil.composeIn
import pellevo.WebSearchResult
import pellevo.XPost

/** A post a search found, called in compiled form: who wrote it and what it says. */
fun XPostCard(post: XPost, modifier: Modifier, composer: Any?, changed: Int) = composeIn(composer) {
    Column(modifier) {
        Text("@${post.username}")
        Text(post.text)
    }
}

/** A web page a search found, called in compiled form: its title and address. */
fun WebSearchResultCard(result: WebSearchResult, modifier: Modifier, composer: Any?, changed: Int) = composeIn(composer) {
    Column(modifier) {
        Text(result.title)
        Text(result.url)
    }
}
