// Stands in for kotlinx.serialization's PolymorphicKind constants (PolymorphicKinds) and, plainly, its contextual
// descriptor (internal there: a descriptor that also names the class it serializes), under readable names.
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.SealedSerializationApi::class)

package descriptors

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor

object PolymorphicKinds {
    @JvmField val OPEN: PolymorphicKind = PolymorphicKind.OPEN
}

class ContextualDescriptor(private val original: SerialDescriptor, @JvmField val kClass: KClass<*>) : SerialDescriptor by original {
    override val serialName: String = "${original.serialName}<${kClass.simpleName}>"
}
