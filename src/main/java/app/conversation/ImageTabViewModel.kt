package app.conversation

import androidx.compose.animation.core.tween
import androidx.compose.runtime.mutableStateOf
import app.animation.SharedAnimationScreens
import app.dispatch2.LambdaDispatcher
import app.flow.DispatchCollector
import app.image.model.ImageTabVariant
import app.navigation3.ArgsChildFactory
import app.util.AppUtils
import child.ChildContent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import conversation.ConversationViewModel
import conversation.Router
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import oauth.Credential
import route.RequestContext

/** What the home's image page shows: the image feed or the upsell. */
data class ImageTabState(val variant: ImageTabVariant = ImageTabVariant.Upsell)

/**
 * The image page's state: each credential the user holds decides its variant through DispatchCollector's kind 2: a signed-in
 * session, valid or run out, shows the feed; any other credential the upsell.
 */
class ImageTabViewModel(private val credentials: StateFlow<Credential?>, private val scope: CoroutineScope) {
    val uiState = MutableStateFlow(ImageTabState())

    private val collector = DispatchCollector(2, this)

    init {
        AppUtils.launchCollect(credentials.filterNotNull(), scope, collector)
    }

    /** Decides the variant again from the credential held now. */
    fun refresh() {
        credentials.value?.let { scope.launch(start = CoroutineStart.UNDISPATCHED) { collector.emit(it) } }
    }
}

/**
 * The image page of [home]: a stack whose root is what opening the tab ([open], LambdaDispatcher kind 5) routes to by
 * [state]'s variant, the feed ("image_tab") or the upsell ("image_tab_nux"); an image of the feed opens on it as
 * ArgsChildFactory's child (SharedAnimationComponent), whose back pops it.
 */
class ImageTab(context: ComponentContext, private val home: ChatRoot) : ComponentContext by context {
    val navigation = StackNavigation<Any>()

    /** The state the tab opens by (app.conversation.State). */
    val state = mutableStateOf<Any?>(State(enableScrollAnimation = false, showImageTabNux = false, imageTabVariant = ImageTabVariant.Upsell))

    /** Launching the tab decides its variant again from the credential, as home's refresh does. */
    val viewModel = ConversationViewModel(coroutineScope(), Router(navigation)) { home.refreshState() }

    private val images = ArgsChildFactory(tween(), SharedAnimationScreens)

    val stack: Value<ChildStack<Any, ChildContent>> = childStack(navigation, null, "", handleBackButton = true) { configuration, childContext ->
        when (configuration) {
            is RequestContext -> images.createChild(childContext, configuration, navigation)
            "image_tab" -> ChildContent(configuration) { ImageFeed(home, navigation) }
            "image_tab_nux" -> ChildContent(configuration) { ImageTabUpsell(home) }
            else -> ChildContent(configuration) {}
        }
    }

    /** Opens the tab for [variant]: the upsell, or the feed. */
    fun open(variant: ImageTabVariant) {
        state.value = (state.value as State).copy(imageTabVariant = variant)
        LambdaDispatcher(5, viewModel, state).invoke()
    }
}
