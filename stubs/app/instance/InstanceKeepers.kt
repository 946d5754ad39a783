// Stands in for Essenty's instance keeper: InstanceKeeper.Instance, InstanceKeeperDispatcher, the view model holding it and that view model's factory.
package app.instance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.instancekeeper.InstanceKeeperDispatcher
import kotlin.reflect.KClass

typealias ChatViewModel = InstanceKeeper.Instance

/** InstanceKeeperDispatcher(): the real dispatcher; clear() is its destroy(). */
class ChatViewModelCache : InstanceKeeperDispatcher by InstanceKeeperDispatcher() {
    fun clear() = destroy()
}

/** Essenty's InstanceKeeperViewModel (internal there): the retained dispatcher, destroyed with the view model. */
class ChatViewModelHolder2 : ViewModel() {
    var instances = ChatViewModelCache()

    override fun onCleared() = instances.clear()
}

/** The factory Essenty hands ViewModelProvider for that view model (kind 0 of an R8-merged class). */
class ViewModelFactory(val kind: Int) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T = ChatViewModelHolder2() as T
}
