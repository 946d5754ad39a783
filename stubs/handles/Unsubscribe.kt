// Stands in for an R8-merged class of library cancellation lambdas (Decompose's Relay.subscribe result is kind 9); only the shape is known.
package handles

class Unsubscribe(val kind: Int, val target: Any?, val listener: Any?)
