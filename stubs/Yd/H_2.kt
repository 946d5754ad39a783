// Stands in for kotlinx.serialization's AbstractEncoder under its R8 name Yd.H_2, with its element writers C and A.
package Yd

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractEncoder

typealias H_2 = AbstractEncoder

fun <T> H_2.C(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<T>, value: T) =
    encodeSerializableElement(descriptor, index, serializer, value)

fun H_2.A(index: Int, value: Int, descriptor: SerialDescriptor) = encodeIntElement(descriptor, index, value)
