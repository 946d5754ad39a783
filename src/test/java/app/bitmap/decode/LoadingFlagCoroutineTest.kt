package app.bitmap.decode

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class LoadingFlagCoroutineTest {
    @Test
    fun flagIsSetWhileTheBlockRunsAndClearedAfterEvenOnFailure() = runBlocking {
        val state = object : LoadingState {
            override val isLoading = mutableStateOf(false)
        }
        val scope = object : LoadingScope {}
        val during = mutableListOf<Boolean>()
        scope.loadingFlagCoroutine(state) { during += state.isLoading.value }
        assertFalse(state.isLoading.value)
        val failure = runCatching { scope.loadingFlagCoroutine(state) { during += state.isLoading.value; error("boom") } }
        assertEquals("boom", failure.exceptionOrNull()?.message)
        assertFalse(state.isLoading.value)
        assertEquals(listOf(true, true), during)
    }
}
