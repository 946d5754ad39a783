// Stands in for AndroidX lifecycle's ViewModelProvider.Factory under the name the code uses; its companion is
// ViewModelProvider.create(store, factory, extras) with its default mask.
package viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

interface ViewModelFactory : ViewModelProvider.Factory {
    companion object {
        @JvmStatic fun create(store: ViewModelStore, factory: ViewModelProvider.Factory, mask: Int): ViewModelProvider =
            ViewModelProvider.create(store, factory)
    }
}
