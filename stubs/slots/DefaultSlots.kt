// Stands in for a library's default (empty) composable slot.
package slots

import lambdas.ComposableLambda

object DefaultSlots {
    @JvmField val CONTENT: ComposableLambda = ComposableLambda(0, { _: Any?, _: Any? -> }, false)
}
