// Plain stand-ins for a context effect's state (w0_2) and its coroutine body (f1_2) under obfuscated names.
package l

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class w0_2

class f1_2(@JvmField val state: w0_2, @JvmField val context: Context, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p: CoroutineScope) {}
}
