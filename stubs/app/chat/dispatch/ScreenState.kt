// Stands in for the runtime's snapshot observer scope map that records reads (private in Compose).
package app.chat.dispatch

interface ScreenState {
    fun recordRead(value: Any?)
}
