// Plain stand-in for kotlinx.serialization's SerialDescriptorImpl (internal there): a descriptor with its type parameters' descriptors.
package descriptors

import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(kotlinx.serialization.SealedSerializationApi::class)
interface DescriptorImpl : SerialDescriptor {
    val typeParameterDescriptors: Array<SerialDescriptor>
}
