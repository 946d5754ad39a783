package app.conversation

import app.flow.DispatchCollector
import app.image.model.ImageTabVariant
import app.util.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import oauth.Credential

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
