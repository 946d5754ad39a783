// Moves to src/test/java once ActionInvoker.kt joins the build (it waits for DeepLinkParser, DispatchFunction1.kt, SurveyValueConsumer.kt and GrokTaskComposables); passed with throwaway stand-ins for those.
package app.ui.actions

import ai.x.grok.main.GrokActivity
import app.root.RootPage
import app.root.RootPageOptions
import com.arkivanov.decompose.router.pages.ChildPages
import com.arkivanov.decompose.router.pages.PagesNavigation
import com.arkivanov.decompose.value.Value
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RootPagesTest {
    /** If onCreate comes to run kind 14 itself, its saved-state provider is then registered already: test that start instead. */
    @Test
    fun startBuildsTheRootPagesFromTheInitialOptions() {
        val activity = Robolectric.buildActivity(GrokActivity::class.java).create().get()
        @Suppress("UNCHECKED_CAST")
        val pages = ActionInvoker(14, activity, PagesNavigation<RootPage>())(null) as Value<ChildPages<RootPage, *>>
        val initial = RootPageOptions.instance()
        assertEquals(initial.items, pages.value.items.map { it.configuration })
        assertEquals(initial.selectedIndex, pages.value.selectedIndex)
    }
}
