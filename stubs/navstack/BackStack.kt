// Stands in for Decompose's ChildStack under the name the bundled stack animation (backstack) gives it.
package navstack

typealias BackStack = com.arkivanov.decompose.router.stack.ChildStack<*, *>
