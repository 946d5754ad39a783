// Stands in for the runtime's ProvidableCompositionLocal (a = provides) and ProvidedValue under obfuscated names.
package app.chat.dispatch

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue

class F_2(@JvmField val real: ProvidableCompositionLocal<Any?>) {
    /** local provides value */
    fun a(value: Any?): z0_2 = real provides value
}

typealias z0_2 = ProvidedValue<*>
