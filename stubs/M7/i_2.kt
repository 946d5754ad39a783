// Plain stand-in for a serial format a merged lambda (LambdaDispatcher kind 7) hands a serializer to (not identified beyond its shape).
package M7

import kotlinx.serialization.KSerializer

fun interface i_2 {
    fun apply(serializer: KSerializer<*>): Any?
}
