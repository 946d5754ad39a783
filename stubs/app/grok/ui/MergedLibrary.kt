// Stands in for Essenty's LifecycleOwner.coroutineScope, which R8 merged into app.grok.ui.AppSupport; AppSupport inherits it.
package app.grok.ui

import com.arkivanov.essenty.lifecycle.LifecycleOwner
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

abstract class MergedLibrary {
    /** A coroutine scope that lives as long as [owner]: cancelled when it is destroyed. */
    fun createLifecycleScope(owner: LifecycleOwner, coroutineContext: CoroutineContext): CoroutineScope =
        owner.coroutineScope(coroutineContext)
}
