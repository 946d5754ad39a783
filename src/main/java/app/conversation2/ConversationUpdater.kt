package app.conversation2

import app.homeandhistory.HistoryConfig
import app.homeandhistory.HomeConfig
import com.arkivanov.decompose.router.pages.Pages
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * After the main page's pager moved: leaving home hides the conversation's input, coming back
 * restores it as it was; the history, shown, is loaded again.
 */
class ConversationUpdater(
    private val owner: OAuthDataTokenAdapter,
    private val old: Pages<*>,
    private val new: Pages<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val wasHome = old.items.getOrNull(old.selectedIndex) == HomeConfig
        val isHome = new.items.getOrNull(new.selectedIndex) == HomeConfig
        if (new.items.getOrNull(new.selectedIndex) == HistoryConfig && old.selectedIndex != new.selectedIndex) owner.history.refresh()
        val conversation = owner.conversation ?: return
        if (wasHome && !isHome) conversation.hideInput() else if (!wasHome && isHome) conversation.restoreInput()
    }
}
