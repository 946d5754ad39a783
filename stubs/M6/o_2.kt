// Stands in for AndroidX lifecycle's InitializerViewModelFactoryBuilder (a addInitializer, b build) under an obfuscated name, through factory.ViewModelFactoryBuilder.
package M6

import androidx.lifecycle.ViewModel
import factory.ViewModelFactoryBuilder
import kotlin.reflect.KClass

class o_2(capacity: Int) {
    private val builder = ViewModelFactoryBuilder(capacity)

    fun <T : ViewModel> a(kind: KClass<T>, initializer: (Any?) -> Any?) = builder.addInitializer(kind, initializer)

    fun b() = builder.build()
}
