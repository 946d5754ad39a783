// Stands in for kotlinx.serialization's StringSerializer (internal there; its descriptor is String.serializer()'s) under the name the code uses; plain stand-in for its TripleSerializer (internal there): the serializers of its three values.
package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

object StringSerializer {
    @JvmField val descriptor: SerialDescriptor = String.serializer().descriptor
}

interface TripleValueSerializer {
    val firstSerializer: KSerializer<*>
    val secondSerializer: KSerializer<*>
    val thirdSerializer: KSerializer<*>
}
