package toolbar

import androidx.core.content.res.ResourcesCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * What a list's toolbar is told: an item selected or let go, cleared, renamed or opened, the list refreshed or
 * paged on, the toolbar dismissed. None is a button of its own: no icon, no label.
 */
sealed class ToolbarListAction : ToolbarAction {
    override val icon: Int
        get() = ResourcesCompat.ID_NULL

    override fun label(): Int = ResourcesCompat.ID_NULL
}

data class ToolbarSelectAction(val value: String) : ToolbarListAction()

data class ToolbarClearAction(val id: String) : ToolbarListAction()

/** The rename of an item: its title dialog, opened with [value]. */
data class ToolbarTitleAction(val value: String) : ToolbarListAction()

data class ToolbarOpenAction(val id: String) : ToolbarListAction()

data object ToolbarDeselectAction : ToolbarListAction()

data object ToolbarDismissAction : ToolbarListAction()

data object ToolbarRefreshAction : ToolbarListAction()

data object ToolbarLoadMoreAction : ToolbarListAction()

/** The item the toolbar acts on, if any. */
sealed interface ToolbarSelection

data object ToolbarNone : ToolbarSelection

data class ToolbarSelected(val value: String) : ToolbarSelection

/** What the toolbar shows over the list: a title dialog, or progress while an item opens or the list refreshes. */
sealed interface ToolbarDialogState

data class ToolbarDialog(val value: String) : ToolbarDialogState

data object ToolbarProgress : ToolbarDialogState

data class ToolbarState(val selection: ToolbarSelection = ToolbarNone, val dialog: ToolbarDialogState? = null)

/** A loaded list: its items and the page after them, if any. */
data class ToolbarLoaded(val items: List<Any?>, val nextPage: String?)

/** Where the toolbar's dismissal goes. */
fun interface ToolbarHost {
    fun onDismiss()
}

/** A toolbar list's items ([content]: [ToolbarLoaded] once loaded) and what acts on them, one job per item. */
interface ToolbarRepository {
    val content: StateFlow<Any?>
    val loadingMore: Boolean
    val scope: CoroutineScope

    fun launchFor(id: String, block: suspend CoroutineScope.() -> Unit)

    suspend fun clear(id: String)

    suspend fun open(id: String)

    suspend fun loadMore(loaded: ToolbarLoaded)
}
