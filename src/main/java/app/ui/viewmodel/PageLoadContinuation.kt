/*
 * Calls PageLoader.load, then, if the loader has a provider, passes it the text and length read
 * from the loader's current state.
 */
package app.ui.viewmodel

import app.ui.pager.PageLoader

class PageLoadContinuation(
    val viewModel: PageLoader
) : suspend () -> Unit {
    override suspend fun invoke() {
        val loader = viewModel
        loader.load()
        val provider = loader.provider
        if (provider != null) {
            val holder = loader.state
            val text = holder.value().text
            val length = holder.value().length
            provider.load(text, length)
        }
    }
}
