// Plain stand-in for kotlinx.serialization's AbstractPolymorphicSerializer (internal API there) under a readable name: the base class it serializes.
package serializers

abstract class BasePolymorphicSerializer {
    abstract val baseClass: kotlin.reflect.KClass<*>
}
