// Stands in for Decompose's ChildPages (extensions-compose) under the name the app bar calls it by; hands on to it, each page keyed by its index.
package app.util

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.extensions.compose.pages.ChildPages
import com.arkivanov.decompose.extensions.compose.pages.PagesScrollAnimation
import com.arkivanov.decompose.router.pages.ChildPages
import com.arkivanov.decompose.value.Value
import composeutil.composeIn

/** ChildPages(pages, onPageSelected, modifier, scrollAnimation, pager, key, pageContent); the pager (bit 4 of [mask]) is the default horizontal one. */
@Suppress("UNCHECKED_CAST")
fun PagerScreen(
    pages: Value<ChildPages<Any, Any>>, onPageSelected: (Int) -> Unit, modifier: Modifier, scrollAnimation: PagesScrollAnimation,
    pager: Any?, key: (Int) -> Any, pageContent: Any?, composer: Any?, changed: Int, mask: Int,
) = composeIn(composer) {
    ChildPages(pages, onPageSelected, modifier, scrollAnimation, key = { child -> key(pages.value.items.indexOf(child)) }) { index, page ->
        (pageContent as Function5<PagerScope, Int, Any, Composer, Int, Unit>).invoke(this, index, page, currentComposer, 0)
    }
}
