// Plain stand-in for Coil's disk LRU cache as the fault-hiding journal sink's callback marks its journal errors (DispatchingFunction kind 21; internal there).
package store

interface JournalStore {
    var hasErrors: Boolean
}
