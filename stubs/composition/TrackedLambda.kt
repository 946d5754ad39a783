// Stands in for Compose runtime's ComposableLambda (made by composableLambdaInstance(key, tracked, block)) under the name the code gives it: the item content a lazy list scope is handed.
package composition

class TrackedLambda(val key: Int, val block: Any, val tracked: Boolean)
