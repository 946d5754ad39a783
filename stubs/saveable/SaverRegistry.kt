// Stands in for the parent SaveableStateRegistry as a saveable-state lambda of DispatchFunction1 (kind 12) asks it (canBeSaved with a nullable value).
package saveable

interface SaverRegistry {
    fun canBeSaved(value: Any?): Boolean
}
