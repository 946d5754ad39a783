// Stands in for Essenty's lifecycle of an androidx Lifecycle (asEssentyLifecycle) and for androidx's ViewModelProvider.
package app.holder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.asEssentyLifecycle
import kotlin.reflect.KClass

/**
 * Two fields that R8 merged classes of one shape into: Essenty's lifecycle interop (first = the androidx
 * Lifecycle, second = its observer map) and Compose's typeface request cache (first = its lock, second =
 * its result cache). As a Lifecycle it hands on to the real interop made from [first].
 */
class LifecycleHolder : Lifecycle {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    private val real: Lifecycle by lazy { (first as androidx.lifecycle.Lifecycle).asEssentyLifecycle() }
    override val state: Lifecycle.State get() = real.state
    override fun subscribe(callbacks: Lifecycle.Callbacks) = real.subscribe(callbacks)
    override fun unsubscribe(callbacks: Lifecycle.Callbacks) = real.unsubscribe(callbacks)
}

/** ViewModelProvider(store, factory, extras); get takes the class first. */
class ViewModelProviderHolder(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) {
    private val real = ViewModelProvider(store, factory, extras)

    @Suppress("UNCHECKED_CAST")
    fun get(modelClass: KClass<*>, key: String): ViewModel = real.get(key, modelClass as KClass<ViewModel>)
}
