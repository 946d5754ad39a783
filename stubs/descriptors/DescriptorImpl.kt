// Plain stand-in for kotlinx.serialization's SerialDescriptorImpl (internal there) under the names the code uses: a descriptor with its element names and descriptors and its type parameters' descriptors.
package descriptors

import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(kotlinx.serialization.SealedSerializationApi::class)
interface DescriptorImpl : SerialDescriptor {
    val typeParameterDescriptors: Array<SerialDescriptor>
    val elementNames: Array<String>
    val elementDescriptors: Array<SerialDescriptor>
}

typealias BuiltDescriptor = DescriptorImpl
