// Stands in for what Decompose's router lambdas capture in ActionInvoker (kind 6: the stack's restore function; the last kind: a list indexed by position).
package app.pages

import app.statekeeper.ChildPagesContainer

/** The restore function: the saved configurations, or null. */
typealias ChildPagesLambda = (ChildPagesContainer) -> Any?

interface ChildPagesArg2 {
    val items: List<Any?>
}
