package conversation

import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.replaceAll
import kotlinx.coroutines.CoroutineScope

/** What the conversation screen shows (app.conversation.State: its image tab variant among it). */
typealias ConversationUiState = app.conversation.State

/**
 * The view model the image tab is opened through (LambdaDispatcher kind 5): the scope its work runs in, the router it
 * navigates with, and what it does when the image tab is launched.
 */
class ConversationViewModel(
    val scope: CoroutineScope,
    val router: Router,
    val onImageTabLaunch: suspend () -> Unit,
)

/** The image tab's router: a route ("image_tab", "image_tab_nux") is what its stack shows at its root. */
class Router(private val navigation: StackNavigation<Any>) {
    fun navigate(route: String) = navigation.replaceAll(route)
}

/** The image tab's launch, run in the view model's scope. */
class ImageTabLaunchTask(private val viewModel: ConversationViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.onImageTabLaunch()
}

/** Shows the image tab (the mask's bit 1: its default origin). */
@Suppress("UNUSED_PARAMETER")
fun showImageTab(viewModel: ConversationViewModel, mask: Int) {
    viewModel.router.navigate("image_tab")
}
