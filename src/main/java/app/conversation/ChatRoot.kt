package app.conversation

import app.chat.conversation.ConversationArgs
import app.chat.conversation.ConversationComponent
import app.conversation2.OAuthDataTokenAdapter
import app.dismiss.DismissCallbacks
import app.root.ConversationRootArgs
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.pages.ChildPages
import com.arkivanov.decompose.router.pages.Pages
import com.arkivanov.decompose.router.pages.PagesNavigation
import com.arkivanov.decompose.router.pages.childPages
import com.arkivanov.decompose.router.pages.select
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import kotlinx.serialization.Serializable
import conversation.ConversationId

/** A page of home: the conversation, or the image feed. */
@Serializable
sealed interface GrokHomePage

@Serializable
data class ConversationPage(val initialConversationId: ConversationId? = null) : GrokHomePage

@Serializable
data object ImageFeedPage : GrokHomePage

/** What a page of home holds: the conversation screen's component, or content drawn by the page itself (the image tab). */
sealed interface ChildPage

class ComponentChildPage(val component: ConversationComponent) : ChildPage

class ContentChildPage(val imageTab: ImageTab) : ChildPage

/**
 * Home, the conversation root: the conversation, with the image feed one page on. [callbacks] tell
 * the main page when home is done or history is asked for.
 */
class ChatRoot(
    componentContext: ComponentContext,
    args: ConversationRootArgs,
    val callbacks: DismissCallbacks,
    private val owner: OAuthDataTokenAdapter,
) : ComponentContext by componentContext {
    private val navigation = PagesNavigation<GrokHomePage>()
    val pages: Value<ChildPages<GrokHomePage, ChildPage>> = childPages(
        source = navigation,
        serializer = GrokHomePage.serializer(),
        // The conversation page opens the conversation the root was opened with, in voice mode for the voice link.
        initialPages = { Pages(listOf(ConversationPage(args.initialConversationId), ImageFeedPage), 0) },
        childFactory = { page, context ->
            when (page) {
                is ConversationPage -> ComponentChildPage(owner.createConversation(ConversationArgs(page.initialConversationId), context).also { if (args.voice) it.onVoiceModeChanged(true) })
                ImageFeedPage -> ContentChildPage(ImageTab(context, this))
            }
        },
    )

    /** The conversation screen, the first page. */
    val conversation: ConversationComponent?
        get() = pages.value.items.firstNotNullOfOrNull { (it.instance as? ComponentChildPage)?.component }

    fun selectPage(index: Int) = navigation.select(index)

    val scope = coroutineScope()

    /** The image page's feed or upsell, from the user's credential. */
    val imageTab = ImageTabViewModel(owner.credentials, scope)

    /** Reads home's state again: the image page's variant from the credential held now. */
    fun refreshState() = imageTab.refresh()

    /** The upgrade, from the image page's upsell. */
    fun startUpgrade() = owner.startUpgradeFlow("image_tab")
}

/** Makes home for the main page [owner]. */
class ChatRootFactory(private val owner: OAuthDataTokenAdapter) {
    fun create(componentContext: ComponentContext, args: ConversationRootArgs, callbacks: DismissCallbacks): ChatRoot =
        ChatRoot(componentContext, args, callbacks, owner)
}
