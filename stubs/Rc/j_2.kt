// Stands in for Kotlin's AbstractMap under an obfuscated name.
package Rc

typealias j_2<K, V> = kotlin.collections.AbstractMap<K, V>
