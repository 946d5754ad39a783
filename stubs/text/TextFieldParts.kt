// Stands in for Compose foundation's selection Handle under another name the code uses (see app.text.HandleType); plain stand-in for its TextFieldScrollerPosition (internal there): the scroll offset and its maximum.
package text

import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableFloatState

typealias HandleType = app.text.HandleType

interface ScrollOffsetState {
    val offset: MutableFloatState
    val maxOffset: FloatState
}
