// Stands in for Decompose's StackNavState (not public there): the configurations of a stack.
package app.pages.model

class ChildPagesResult(val items: List<Any?>)
