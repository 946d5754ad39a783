// Stands in for Compose's SynchronizedObject (a plain Any on the JVM).
package app.sync

typealias LockObject = Any
