// Stands in for kotlinx.serialization's EmptySerializersModule under an obfuscated name (a), boxed as S9.b_2.
package Zd

import kotlinx.serialization.modules.EmptySerializersModule

object a_2 {
    @JvmField val a = S9.b_2(EmptySerializersModule())
}
