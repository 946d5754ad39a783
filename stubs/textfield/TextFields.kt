// Stands in for Compose foundation's text-field internals that library lambdas of DispatchFunction1 use (kind 21: the cursor rectangle and the text layout's coordinates; kind 22: the accepted media types); internal there.
package textfield

import androidx.compose.runtime.State
import placement.Coordinates

interface TextFieldNode {
    val textState: TextState
    val layoutState: LayoutState

    interface TextState {
        val cursorRect: State<Any?>
    }

    interface LayoutState {
        fun coordinates(): Coordinates?
    }
}

fun interface MediaTypesProvider {
    operator fun invoke(): Any?
}
