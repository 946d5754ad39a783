// Stands in for Coil 3's Precision under an obfuscated name.
package j7

typealias d_2 = coil3.size.Precision
