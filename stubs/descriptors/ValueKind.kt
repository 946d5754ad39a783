// Stands in for kotlinx.serialization's SerialKind.CONTEXTUAL under the name the code uses.
package descriptors

object ValueKind {
    @JvmField val INSTANCE: kotlinx.serialization.descriptors.SerialKind = kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL
}
