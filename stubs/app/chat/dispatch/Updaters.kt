// Stands in for the runtime's Updater.set and its R8 outline of the key-hash update (ComposeUpdater, B.B).
package app.chat.dispatch

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

/** Updater.set(value, setter) as the code calls it: the real Updater, typed loosely (setters arrive as Any). */
object ComposeUpdater {
    @JvmStatic fun set(setter: Any?, value: Any?, composer: Any?) = updaterSet(setter, value, composer)
    /** The runtime's updateChangedFlags. */
    @JvmStatic fun updateChangedFlags(flags: Int): Int = RuntimeAccess.updateChangedFlags(flags)
    /** CompositionLocalProvider(value, content). */
    @JvmStatic fun update(value: androidx.compose.runtime.ProvidedValue<*>, content: Function2<*, *, *>, composer: Any?, changed: Int) =
        updateArray(arrayOf(value), content, composer, changed)
    /** CompositionLocalProvider(*values, content). */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun updateArray(values: Array<androidx.compose.runtime.ProvidedValue<*>>, content: Function2<*, *, *>, composer: Any?, changed: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.runtime.CompositionLocalProvider(*values) {
                (content as (Any?, Any?) -> Any?).invoke(Composers.wrap(androidx.compose.runtime.currentComposer), 0)
            }
        }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(Composers.unwrap(composer), 0)
    }
}

/**
 * Obfuscated Updater.set: B.B(setter, value, composer); either composer is taken. R8 merged the runtime's effect and
 * state functions into the same class: g LaunchedEffect(key), c DisposableEffect(key), v mutableStateOf(value),
 * p derivedStateOf, A rememberUpdatedState, n the composition-scoped coroutine scope rememberCoroutineScope keeps,
 * r the current composite key hash as Layout hashes it, E updateChangedFlags, q mutableStateOf(value, policy),
 * h LaunchedEffect(key1, key2) (both keys in one list, which equals another only when both do).
 */
object B {
    @JvmStatic fun B(setter: Any?, value: Any?, composer: Any?) = updaterSet(setter, value, composer)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun g(block: (Any?, Any?) -> Any?, key: Any?, composer: Any?) = RuntimeAccess.launchedEffect(key, block, composer)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun c(key: Any?, effect: (Any?) -> Any?, composer: Any?) = RuntimeAccess.disposableEffect(key, effect, composer)
    @JvmStatic fun v(value: Any?): MutableState<Any?> = mutableStateOf(value)
    @JvmStatic fun p(calculation: () -> Any?): State<Any?> = derivedStateOf(calculation)
    @JvmStatic fun A(value: Any?, composer: Any?): State<*> = RuntimeAccess.rememberUpdatedState(value, composer)
    @JvmStatic fun n(composer: Any?): CoroutineScope = RuntimeAccess.compositionScope(composer)
    @JvmStatic fun r(composer: Any?): Int = Composers.wrap(composer).T.hashCode()
    @JvmStatic fun E(flags: Int): Int = RuntimeAccess.updateChangedFlags(flags)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun q(value: Any?, policy: Any?): MutableState<Any?> = mutableStateOf(value, policy as androidx.compose.runtime.SnapshotMutationPolicy<Any?>)
    @JvmStatic fun h(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Any?) = RuntimeAccess.launchedEffect(listOf(key1, key2), block, composer)
    /** LaunchedEffect(key, block) for a suspend block, as g. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("gSuspend")
    @JvmStatic fun g(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit, key: Any?, composer: Any?) = g(block as (Any?, Any?) -> Any?, key, composer)
    /** LaunchedEffect(key1, key2, block) for a suspend block, as h. */
    @JvmName("hSuspend")
    @JvmStatic fun h(key1: Any?, key2: Any?, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit, composer: Any?) =
        h(key1, key2, block as Function2<*, *, *>, composer)
}

@Suppress("UNCHECKED_CAST")
internal fun updaterSet(setter: Any?, value: Any?, composer: Any?) =
    Updater<Any?>(Composers.unwrap(composer)).set(value, setter as Any?.(Any?) -> Unit)

/** R8 outline of Updater.set(Int) after the inserting / rememberedValue test the caller already made. */
@Suppress("UNCHECKED_CAST")
internal fun keyHashUpdate(hash: Int, composer: Any?, hash2: Int, setter: Any?) {
    val real = Composers.unwrap(composer)
    real.updateRememberedValue(hash)
    real.apply(hash2, setter as Any?.(Int) -> Unit)
}
