// Stands in for a mutable collection under an obfuscated name.
package Sc

typealias c_2 = MutableCollection<Any?>
