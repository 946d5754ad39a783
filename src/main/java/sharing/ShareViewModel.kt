package sharing

import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pellevo.ChatClient
import pellevo.Response
import pellevo.ShareLink

/** What the share view shows: the shared conversation while it loads, its turns, or that it could not be loaded. */
sealed interface ShareUiState

data object ShareLoading : ShareUiState

/** The shared conversation's responses, root first. */
data class ShareReady(val turns: List<Response>) : ShareUiState

data object ShareFailed : ShareUiState

/**
 * The share view of the conversation a share link ([url], its [shareLinkToken]) opened: it loads the shared conversation
 * from the chat server in [scope]; continue goes on to the chat ([onContinue]), share hands the link to the share sheet.
 */
class ShareViewModel(
    val shareLinkToken: String,
    val url: String,
    private val chatClient: ChatClient,
    scope: CoroutineScope,
    private val onContinue: () -> Unit,
) {
    private val _state = MutableStateFlow<ShareUiState>(ShareLoading)
    val state: StateFlow<ShareUiState> = _state

    /** The link waiting for the share sheet, once share is clicked. */
    val sharedLink = MutableStateFlow<String?>(null)

    init {
        scope.launch {
            _state.value = try {
                ShareReady(withContext(Dispatchers.IO) { chatClient.LoadShareLinkResponses().execute(ShareLink(share_link_id = shareLinkToken)).responses })
            } catch (e: IOException) {
                ShareFailed
            }
        }
    }

    fun onContinueClick() = onContinue()

    fun onShareClick() {
        sharedLink.value = url
    }
}
