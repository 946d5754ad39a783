// Stands in for AndroidX lifecycle's ViewModelProvider.create(store, factory, extras) with its default mask under a readable name.
package viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

object ViewModelFactory {
    @JvmStatic fun create(store: ViewModelStore, factory: ViewModelProvider.Factory, mask: Int): ViewModelProvider =
        ViewModelProvider.create(store, factory)
}
