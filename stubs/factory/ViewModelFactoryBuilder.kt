// Stands in for AndroidX lifecycle's InitializerViewModelFactoryBuilder under the name the code uses (made with a capacity; an initializer is a Function1 of the creation extras).
package factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import viewmodel.ViewModelFactory
import kotlin.reflect.KClass

class ViewModelFactoryBuilder(capacity: Int) {
    private val real = InitializerViewModelFactoryBuilder()

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> addInitializer(kind: KClass<T>, initializer: (Any?) -> Any?) = real.addInitializer(kind) { initializer(this) as T }

    fun build(): ViewModelFactory = object : ViewModelFactory, ViewModelProvider.Factory by real.build() {}
}
