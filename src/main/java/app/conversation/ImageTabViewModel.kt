package app.conversation

import app.image.model.ImageTabVariant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import oauth.ActiveCredential
import oauth.Credential

/** What the home's image page shows: the image feed or the upsell. */
data class ImageTabState(val variant: ImageTabVariant = ImageTabVariant.Upsell)

/**
 * The image page's state: each credential the user holds decides its variant, as DispatchCollector's kind 2 decides it (that
 * file stays out of the build): a signed-in session, valid or run out, shows the feed; any other credential the upsell.
 */
class ImageTabViewModel(private val credentials: StateFlow<Credential?>, scope: CoroutineScope) {
    val uiState = MutableStateFlow(ImageTabState())

    init {
        scope.launch { credentials.filterNotNull().collect(::decide) }
    }

    /** Decides the variant again from the credential held now. */
    fun refresh() {
        credentials.value?.let(::decide)
    }

    private fun decide(credential: Credential) {
        val active = credential as? ActiveCredential
        val variant = if (active != null && (active.isValid || active.isExpired)) ImageTabVariant.ImageFeed else ImageTabVariant.Upsell
        uiState.update { it.copy(variant = variant) }
    }
}
