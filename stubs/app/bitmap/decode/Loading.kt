// Plain stand-ins for what the loading-flag coroutine body (LoadingFlagCoroutine) runs on: its scope and the state holding the flag (the library is not identified beyond their shape).
package app.bitmap.decode

import androidx.compose.runtime.MutableState

interface LoadingScope

interface LoadingState {
    val isLoading: MutableState<Boolean>
}
