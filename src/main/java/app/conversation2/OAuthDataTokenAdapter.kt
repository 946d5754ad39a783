package app.conversation2

import app.chat.conversation.ConversationArgs
import app.chat.conversation.ConversationComponent
import app.conversation.ChatRoot
import app.conversation.ChatRootFactory
import app.history.ui.HistoryViewModel
import app.homeandhistory.HistoryConfig
import app.homeandhistory.HomeAndHistoryConfig
import app.homeandhistory.HomeConfig
import app.navigation.EntryPoint
import app.root.ConversationRootArgs
import chatscreen.ChatScreenFactoryImpl
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.pages.ChildPages
import com.arkivanov.decompose.router.pages.Pages
import com.arkivanov.decompose.router.pages.PagesNavigation
import com.arkivanov.decompose.router.pages.childPages
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import com.google.firebase.messaging.s_2
import com.x.grok.history.settings.recentlydeleted.GrokRecentlyDeletedComponent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The user's main page: a pager of the conversation [history] and home, home being the conversation
 * root; a conversation opened from the history shows home, and the history leads to recently deleted. [factory] makes the conversation screens; [onDismiss] is told when the page is done,
 * [onUpgrade] opens the upgrade flow from the place it names, [onEntryPoint] the screen an entry
 * point leads to.
 */
class OAuthDataTokenAdapter(
    componentContext: ComponentContext,
    val factory: ChatScreenFactoryImpl,
    val onDismiss: () -> Any?,
    private val onUpgrade: (String) -> Any?,
    private val onEntryPoint: (EntryPoint) -> Any?,
    mainContext: CoroutineContext,
    val history: HistoryViewModel,
    private val createRecentlyDeleted: (onRestored: () -> Unit) -> GrokRecentlyDeletedComponent,
    private val initialConversation: ConversationRootArgs = ConversationRootArgs(),
) : ComponentContext by componentContext {
    val coroutineScope = coroutineScope(mainContext)

    init {
        coroutineScope.launch { history.opened.collect { showHome() } }
    }

    val rootFactory = ChatRootFactory(this)
    private val navigation = PagesNavigation<HomeAndHistoryConfig>()

    /** History, then home; home is shown first. */
    val pages: Value<ChildPages<HomeAndHistoryConfig, Any>> = childPages(
        source = navigation,
        serializer = HomeAndHistoryConfig.serializer(),
        initialPages = { Pages(listOf(HistoryConfig, HomeConfig), 1) },
        childFactory = { config, context ->
            when (config) {
                HistoryConfig -> history
                HomeConfig -> ConversationHandler(this, 0)(initialConversation, context)
            }
        },
    )

    /** Home, once made. */
    val home: ChatRoot?
        get() = pages.value.items.firstNotNullOfOrNull { it.instance as? ChatRoot }

    /** The conversation screen on the home page, once made. */
    val conversation: ConversationComponent?
        get() = home?.conversation

    /** The conversation screen of [args], with its way back to this page (close goes home, upgrade and entry points go up). */
    fun createConversation(args: ConversationArgs, componentContext: ComponentContext): ConversationComponent =
        factory.create(componentContext, args, s_2({ showHome() }, ::startUpgradeFlow, lifecycle, onEntryPoint))

    fun selectPage(index: Int) {
        navigation.navigate({ Pages(it.items, index) }, { new, old -> ConversationHandler(this, 1)(new, old) })
    }

    fun showHistory() = selectPage(0)

    fun showHome() = selectPage(1)

    /** Recently deleted while the history shows it. */
    val recentlyDeleted = MutableStateFlow<GrokRecentlyDeletedComponent?>(null)

    /** Shows recently deleted in place of the history; a conversation restored there is listed again. */
    fun showRecentlyDeleted() {
        recentlyDeleted.value = createRecentlyDeleted { history.refresh() }
    }

    fun closeRecentlyDeleted() {
        recentlyDeleted.value = null
    }

    fun startUpgradeFlow(source: String) {
        onUpgrade(source)
    }
}
