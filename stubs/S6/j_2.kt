// Stands in for Coil 3's Image under an obfuscated name.
package S6

typealias j_2 = coil3.Image
