// Stands in for the content a Decompose stack animation draws each child with, under a readable name.
package content

import androidx.compose.runtime.Composable
import com.arkivanov.decompose.Child

fun interface ContentProvider {
    @Composable
    fun Content(child: Child.Created<*, *>)
}
