/*
 * Sets isLoading to true while block runs and back to false afterwards, also when block throws.
 */
package app.bitmap.decode

internal suspend inline fun LoadingScope.loadingFlagCoroutine(loadingState: LoadingState, crossinline block: suspend LoadingScope.() -> Unit) {
    loadingState.isLoading.value = true
    try {
        block()
    } catch (e: Throwable) {
        loadingState.isLoading.value = false
        throw e
    }
    loadingState.isLoading.value = false
}
