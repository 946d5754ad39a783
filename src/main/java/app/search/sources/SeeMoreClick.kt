package app.search.sources

import app.chat.dispatch.StateHolder

/**
 * The "See more" chip's action: sets the state that shows every source. The kind tells apart the
 * two places whose chips hand it on; both do the same.
 */
class SeeMoreClick(
    private val state: StateHolder,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
