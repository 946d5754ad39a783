// Stands in for Decompose's StackAnimation under a readable name: draws a child stack, each child by the content given.
package backstack

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import content.ContentProvider
import navstack.BackStack

interface StackContent {
    @Composable
    fun render(stack: BackStack, modifier: Modifier, contentProvider: ContentProvider?)
}
