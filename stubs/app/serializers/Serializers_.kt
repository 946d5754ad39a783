// Stands in for a sealed serializer and the descriptor builder lambda it hands buildSerialDescriptor (ActionDispatcher kind 9): kind 0 adds the serializer's 'type' and 'value' elements.
package app.serializers

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor

class SealedSerializer(val typeDescriptor: SerialDescriptor, val valueDescriptor: SerialDescriptor)

class DescriptorBuilder(private val serializer: SealedSerializer, private val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        builder.element("type", serializer.typeDescriptor)
        builder.element("value", serializer.valueDescriptor)
    }
}
