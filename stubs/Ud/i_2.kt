// Stands in for kotlinx.serialization's SerialKind.ENUM under an obfuscated name (i_2.b).
package Ud

object i_2 {
    @JvmField val b: kotlinx.serialization.descriptors.SerialKind = kotlinx.serialization.descriptors.SerialKind.ENUM
}
