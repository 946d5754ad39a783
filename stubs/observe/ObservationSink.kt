// Stands in for the read observer that records what a snapshot read (DispatchFunction1 kind 26); internal to the runtime.
package observe

interface ObservationSink {
    fun record(value: Any?)
}
