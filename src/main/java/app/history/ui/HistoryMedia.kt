/*
 * Pages the user's image assets into a state flow. refresh cancels any running load and restarts
 * from the first page, while loadMore continues from the stored cursor. Each load, whether it
 * succeeds or fails, clears the loading flag; a success also stores the server's next-page token.
 */
package app.history.ui

import apiresult.ApiFailure
import apiresult.ApiSuccess
import grok.conversation.callServer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import melbedor.AssetMetadata
import melbedor.AssetsClient
import melbedor.ListAssetMetadataRequest

/**
 * The history's media (the media controller of the user's graph): the user's images as the assets service lists them
 * ([AssetMetadata]), newest first, a page at a time.
 */
class HistoryMedia(private val assets: AssetsClient, context: CoroutineContext) {
    private val scope = CoroutineScope(context)
    /**
     * Nothing loads until refresh is called; the flag starts set so the list first shows as
     * loading.
     */
    private val mutableState = MutableStateFlow(ItemListData(isLoadingMore = true))
    val state: StateFlow<ItemListData> = mutableState
    private var loading: Job? = null

    fun refresh() {
        loading?.cancel()
        mutableState.update { it.copy(isLoadingMore = true) }
        loading = scope.launch { load(null) }
    }

    fun loadMore() {
        // No cursor means there is no next page, or none has loaded yet; a load in flight makes
        // this a no-op, so two loads of the same page don't overlap.
        val cursor = state.value.cursor ?: return
        if (state.value.isLoadingMore) return
        mutableState.update { it.copy(isLoadingMore = true) }
        loading = scope.launch { load(cursor) }
    }

    private suspend fun load(cursor: String?) {
        val page = callServer("Could not load your images") {
            assets.ListAssetMetadata().execute(
                ListAssetMetadataRequest(page_size = 20, page_token = cursor, mime_types = IMAGE_TYPES, order_by = ListAssetMetadataRequest.OrderBy.ORDER_BY_CREATE_TIME),
            )
        }
        // A null cursor (the first page) replaces the items, and a later page is appended. A
        // failure keeps the items and the cursor, so loadMore asks for the same page again.
        mutableState.update {
            when (page) {
                is ApiSuccess -> it.copy(
                    items = (if (cursor == null) emptyList<Any?>() else it.items) + page.value.asset_metadata, cursor = page.value.next_page_token, isLoadingMore = false,
                )
                is ApiFailure -> it.copy(isLoadingMore = false)
            }
        }
    }

    companion object {
        val IMAGE_TYPES = listOf("image/png", "image/jpeg", "image/webp")

        /** Where an asset's content is: its key on the asset host the code names. */
        fun url(asset: AssetMetadata) = "https://assets.chat.example/${asset.key}"
    }
}
