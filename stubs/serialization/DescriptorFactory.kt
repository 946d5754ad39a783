// Stands in for kotlinx.serialization's descriptor factories under the names the code uses: a string primitive named as given, buildSerialDescriptor; and SerialKind.CONTEXTUAL (ValueKind).
package serialization

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

object DescriptorFactory {
    @JvmStatic fun primitive(name: String): SerialDescriptor = PrimitiveSerialDescriptor(name, PrimitiveKind.STRING)

    @OptIn(InternalSerializationApi::class)
    @JvmStatic fun build(name: String, kind: SerialKind): SerialDescriptor = buildSerialDescriptor(name, kind)
}
