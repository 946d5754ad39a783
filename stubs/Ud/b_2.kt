// Stands in for kotlinx.serialization's contextual descriptor (ContextDescriptor, package-private there): plain, with the class it captured.
package Ud

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlin.reflect.KClass

@OptIn(kotlinx.serialization.SealedSerializationApi::class)
class b_2(original: SerialDescriptor, @JvmField val b: KClass<*>) : SerialDescriptor by original
