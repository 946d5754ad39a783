// Stands in for the members R8 renamed on library classes that the code in package A1 reads: Density (D = TextUnit.toDp,
// c0 = Int.toDp, as dp floats), material3 Shapes (d = large), Indication (a = rememberUpdatedInstance), Animatable
// (c = asState()), Offset (a_3 = its packed value), BoxWithConstraintsScope (b = constraints).
package A1

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationAccess
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.text.selection.MagnifierAccess
import androidx.compose.material3.Shapes
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit

internal fun Density.D(size: TextUnit): Float = size.toDp().value
internal fun Density.c0(px: Int): Float = px.toDp().value
internal val Shapes.d: Shape get() = large
internal fun Indication.a(source: InteractionSource, composer: Any?): Any = IndicationAccess.rememberUpdatedInstance(this, source, composer)
internal val Animatable<*, *>.c: State<*> get() = asState()
internal val Offset.a_3: Long get() = MagnifierAccess.packed(this)
internal val BoxWithConstraintsScope.b: Constraints get() = constraints
