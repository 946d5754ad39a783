// Stands in for Guava's ListenableFuture under an obfuscated name.
package Z8

typealias b_2<V> = com.google.common.util.concurrent.ListenableFuture<V>
