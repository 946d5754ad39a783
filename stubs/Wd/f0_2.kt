// Stands in for kotlinx.serialization's SerialDescriptorForNullable (final there): plain, with the descriptor it wraps.
package Wd

import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(kotlinx.serialization.SealedSerializationApi::class)
class f0_2(@JvmField val a: SerialDescriptor) : SerialDescriptor by a
