// Plain stand-in for the Compose runtime's MultiValueMap (a value class over a scatter map; internal there) under an obfuscated name: a adds a value under a key.
package n2

import androidx.collection.MutableScatterMap

class a_2(@JvmField val map: MutableScatterMap<Any, Any>) {
    companion object {
        /** One value stays as it is; a second one turns the entry into a list of all of them. */
        @JvmStatic
        fun a(map: MutableScatterMap<Any, Any>, key: Any, value: Any) {
            val present = map[key]
            map[key] = when (present) {
                null -> value
                is MultiValues -> present.apply { add(value) }
                else -> MultiValues().apply { add(present); add(value) }
            }
        }
    }

    class MultiValues : ArrayList<Any>()
}
