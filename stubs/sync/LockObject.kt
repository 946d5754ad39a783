// Stands in for Decompose's Lock (a plain JVM monitor) under the name the relay code uses.
package sync

typealias LockObject = Any
