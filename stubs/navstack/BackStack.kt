// Stands in for Decompose's ChildStack under a readable name: the active child (the stack's top).
package navstack

import com.arkivanov.decompose.Child

class BackStack(val active: Child.Created<*, *>)
