// Stands in for kotlinx.serialization's PolymorphicSerializer under the name the code uses.
package polymorphic

typealias PolymorphicTypeSerializer = kotlinx.serialization.PolymorphicSerializer<*>
