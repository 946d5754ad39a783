// Stands in for Decompose's childContext(key) under the name the code uses.
package app.components

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext

object ComponentLookup {
    fun find(component: ComponentContext, key: String): ComponentContext = component.childContext(key)
}
