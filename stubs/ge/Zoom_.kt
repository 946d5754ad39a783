// Plain stand-ins for telephoto's zoomable pieces under obfuscated names: v_2 a content transformation (c its scale, b
// the x factor), h_2 and m_2 states it reads (a a flag, v0 the zoomable state), and a view model of the same merged
// package (p_2: T0 its scope; o_2 the coroutine it launches there, whose body is not known).
package ge

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

class v_2(@JvmField val c: Scale) {
    class Scale(@JvmField val b: Float)
}

class h_2 {
    @JvmField val a: MutableState<Boolean> = mutableStateOf(false)
}

class m_2(@JvmField val v0: ee.L_2)

open class p_2 : ViewModel() {
    fun T0(): CoroutineScope = viewModelScope
}

class o_2(@JvmField val viewModel: p_2, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
