// Stands in for a snapshot state object that records which kind of reader saw it (DispatchFunction1 kind 26); internal to the runtime.
package tracking

interface Tracked {
    fun markUsed(readerKind: Int)
}
