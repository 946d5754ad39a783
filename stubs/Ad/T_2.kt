// Stands in for kotlinx.coroutines' Dispatchers (a = Default) under an obfuscated name.
package Ad

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object T_2 {
    @JvmField val a: CoroutineDispatcher = Dispatchers.Default
}
