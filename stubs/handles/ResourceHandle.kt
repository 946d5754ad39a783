// Stands in for Java's Closeable under a readable name.
package handles

typealias ResourceHandle = java.io.Closeable
