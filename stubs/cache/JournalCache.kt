// Plain stand-in for OkHttp's DiskLruCache as the fault-hiding journal sink's callback marks its journal errors (DispatchingFunction kind 3; the flag is private there).
package cache

interface JournalCache {
    var hasErrors: Boolean
}
