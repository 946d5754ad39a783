package pages

import androidx.compose.runtime.Composable
import com.arkivanov.decompose.router.pages.ChildPages
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value
import kotlinx.coroutines.flow.StateFlow
import navigation.ScreenConfig
import ui.DrawScreen

/** Pages of screens: the pages, the selection's report, the settings (whether paging animates) and a dialog's slot. */
interface PagesComponent {
    val pages: Value<ChildPages<ScreenConfig, Any>>
    val settings: StateFlow<Settings>
    val dialogSlot: Value<ChildSlot<ScreenConfig, Any>>

    fun onPageSelected(index: Int)

    class Settings(val animatePages: Boolean)
}

/** Draws one page's child. */
@Composable
fun PageContent(instance: Any?) = DrawScreen(instance)
