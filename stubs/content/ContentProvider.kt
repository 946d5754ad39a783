// Stands in for the content of the bundled stack animation (backstack): what draws a stack's child.
package content

import androidx.compose.runtime.Composable

fun interface ContentProvider {
    @Composable
    fun Content(entry: com.arkivanov.decompose.Child.Created<*, *>)
}
