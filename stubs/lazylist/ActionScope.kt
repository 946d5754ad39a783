// Plain stand-in for Compose foundation's LazyListScope as merged lambdas fill it (item and items with their default masks): the items it was given, in order.
package lazylist

import composition.TrackedLambda

class ActionScope {
    val items = mutableListOf<Pair<Any?, TrackedLambda>>()

    companion object {
        fun item(group: ActionScope, key: Any?, content: TrackedLambda, mask: Int) {
            group.items += key to content
        }

        fun items(group: ActionScope, count: Int, content: TrackedLambda) {
            repeat(count) { group.items += it to content }
        }
    }
}
