// Stands in for Kotlin's bound property reference (PropertyReference0Impl) under an obfuscated name: the property of a state its value.
package Dc

import androidx.compose.runtime.State
import kotlin.jvm.internal.PropertyReference0Impl

class t_2(kind: Int, flags: Int, owner: Class<*>, private val state: Any?, name: String, signature: String) :
    PropertyReference0Impl(state, owner, name, signature, flags) {
    override fun get(): Any? = (state as State<*>).value
}
