// Stands in for the members R8 renamed on library classes that the code in package app.chat reads: Density.roundToPx of a dp (y0), a markdown node's links and their previous and next nodes (b, d, e), a match's group values (a), Measurable.measure (w), SemanticsConfiguration.set (o).
package app.chat

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.halilibo.richtext.markdown.node.AstNode
import com.halilibo.richtext.markdown.node.AstNodeLinks

internal fun Density.y0(dp: Float): Int = Dp(dp).roundToPx()

internal val AstNode.b: AstNodeLinks get() = links

internal val AstNodeLinks.d: AstNode? get() = previous

internal val AstNodeLinks.e: AstNode? get() = next

internal fun MatchResult.a(): List<String> = groupValues

internal fun Measurable.w(constraints: Constraints): Placeable = measure(constraints)

internal fun <T> SemanticsConfiguration.o(key: SemanticsPropertyKey<T>, value: T) = set(key, value)
