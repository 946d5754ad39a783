// Stands in for the runtime's snapshot observer scope map that records reads and for CompositionImpl's observation and derived-state maps (private or internal in Compose).
package app.chat.dispatch

interface ScreenState {
    fun recordRead(value: Any?)

    val observations: ObservationMap

    val trackedItems: ObservationMap
}
