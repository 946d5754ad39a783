// Plain stand-ins for a library view model under an obfuscated name (p0_2: T0 its scope) and the coroutine launched
// there (i0_2, whose body is not known).
package i2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

open class p0_2 : ViewModel() {
    fun T0(): CoroutineScope = viewModelScope
}

class i0_2(@JvmField val viewModel: p0_2, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
