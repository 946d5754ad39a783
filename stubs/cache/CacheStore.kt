// Stands in for Coil 3's memory cache under a readable name.
package cache

typealias CacheStore = coil3.memory.MemoryCache
