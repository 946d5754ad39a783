// Plain stand-in for a library class under an obfuscated name holding a signal flow (l; f emits on it).
package Q5

import kotlinx.coroutines.flow.MutableSharedFlow

class b_2(@JvmField val l: Signal) {
    class Signal(private val flow: MutableSharedFlow<Unit>) {
        fun f(value: Unit): Boolean = flow.tryEmit(value)
    }
}
