// Stands in for androidx.collection's MutableScatterMap under an obfuscated name.
package s1

typealias P_2<K, V> = androidx.collection.MutableScatterMap<K, V>
