// Stands in for kotlinx.serialization.json's deferred descriptor (made from its supplier when first read) and the JSON object and array element descriptors' suppliers (DescriptorSupplier 0 and 1) under the names the code uses.
package json

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

@OptIn(kotlinx.serialization.SealedSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
class LazyDescriptor(supplier: () -> Any?) : SerialDescriptor {
    private val original by lazy { supplier() as SerialDescriptor }
    override val serialName get() = original.serialName
    override val kind get() = original.kind
    override val elementsCount get() = original.elementsCount
    override fun getElementName(index: Int) = original.getElementName(index)
    override fun getElementIndex(name: String) = original.getElementIndex(name)
    override fun getElementAnnotations(index: Int) = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int) = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int) = original.isElementOptional(index)
}

class DescriptorSupplier(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 0) JsonObject.serializer().descriptor else JsonArray.serializer().descriptor
}
