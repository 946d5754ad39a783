// Stands in for Kotlin's Lazy under another obfuscated name (a lazily made value, read as value).
package Qc

typealias r_2 = Lazy<*>
