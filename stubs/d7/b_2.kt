// Stands in for Coil's MemoryCache.Key under an obfuscated name.
package d7

typealias b_2 = coil3.memory.MemoryCache.Key
