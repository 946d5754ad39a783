@file:JvmName("LifecycleKt")

package grok.chat

import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import composeutil.composeIn

/** Hands each lifecycle event of [owner] to [onEvent] while it is composed (called in compiled form). */
@Suppress("UNCHECKED_CAST")
fun LifecycleEffect(owner: LifecycleOwner, onEvent: Function1<*, *>, composer: Any?, changed: Int) = composeIn(composer) {
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { _, event -> (onEvent as (Any?) -> Any?).invoke(event) }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}
