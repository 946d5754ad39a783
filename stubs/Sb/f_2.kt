// Plain stand-in for kotlinx.serialization's EnumSerializer (its values are private there) under an obfuscated name: b, the enum's values.
package Sb

interface f_2 {
    val b: Array<*>
}
