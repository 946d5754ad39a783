@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
// Stands in for Compose foundation's lazy-layout prefetch internals under obfuscated names: L_2 the item content factory, t0_2 the prefetch scheduler, s0_2 the handle provider, b0_2 the prefetch state (plain: the effect sets its handle provider d, a member internal there), I_2 the onDispose of the effect that installs it.
package J1

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider
import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.layout.SubcomposeLayoutState

typealias L_2 = LazyLayoutItemContentFactory
typealias t0_2 = PrefetchScheduler
typealias s0_2 = PrefetchHandleProvider

class b0_2 {
    @JvmField var d: PrefetchHandleProvider? = null
}

/** The effect's onDispose (R8-merged; kind 1): the prefetch state loses its handle provider. */
class I_2(private val kind: Int, private val state: b0_2) : DisposableEffectResult {
    override fun dispose() { state.d = null }
}
