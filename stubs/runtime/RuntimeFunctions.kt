// Stands in for runtime functions under a readable name: updateChangedFlags, collectAsState, the composition coroutine scope, DisposableEffect, mutableStateOf, CompositionLocalProvider and Updater.set.
package runtime

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import app.chat.dispatch.ComposeUpdater
import app.chat.dispatch.RuntimeAccess
import composeutil.composeIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object RuntimeFunctions {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = RuntimeAccess.updateChangedFlags(flags)

    /** StateFlow.collectAsState(context) with its default mask (bit 0: the empty context). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, context: CoroutineContext?, composer: Any?, changed: Int, mask: Int): State<Any?> =
        composeIn(composer) {
            (flow as StateFlow<Any?>).collectAsState(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context)
        }

    /** The composition-bound scope rememberCoroutineScope remembers. */
    @JvmStatic fun createCoroutineScope(composer: Any?): CoroutineScope = RuntimeAccess.compositionScope(composer)

    @JvmStatic fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: Any?) = RuntimeAccess.disposableEffect(key, effect, composer)

    @JvmStatic fun mutableStateOf(value: Any?): MutableState = androidx.compose.runtime.mutableStateOf(value)

    /** CompositionLocalProvider(value, content) */
    @JvmStatic fun provideLocal(value: ProvidedValue<*>, content: Any?, composer: Any?, changed: Int) = composeIn(composer) {
        // The caller's changed flags are dropped here, so content always gets 0 and never learns
        // its inputs were unchanged; the runtime's CompositionLocalProvider instead passes content
        // flags taken from the caller's.
        @Suppress("UNCHECKED_CAST")
        CompositionLocalProvider(value) { (content as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0) }
    }

    /** Updater.set(value, setter) */
    @JvmStatic fun setNodeProperty(setter: Any?, value: Any?, composer: Any?) = ComposeUpdater.set(setter, value, composer)
}
