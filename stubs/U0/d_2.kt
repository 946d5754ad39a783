// Plain stand-in for a merged suspend lambda of a library under an obfuscated name (kind 3: the two values a flow
// combination gets, as a pair); not identified beyond its shape.
package U0

import kotlin.coroutines.Continuation

class d_2(private val kind: Int, @Suppress("unused") completion: Continuation<*>?, @Suppress("unused") arity: Int) :
    suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(a: Any?, b: Any?): Any? = when (kind) {
        3 -> Pair(a, b)
        else -> throw IllegalStateException("kind $kind")
    }
}
