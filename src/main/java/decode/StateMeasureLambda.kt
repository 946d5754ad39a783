package decode

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * A layout modifier's measure block by kind, beside a state. Kind 2 is the text's (ComposeTextKt.Text, whose state the text's
 * layout result fills): the text is measured within the constraints and placed where it stands.
 */
class StateMeasureLambda(val state: MutableState<*>, @Suppress("unused") val kind: Int) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return scope.layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }
}
