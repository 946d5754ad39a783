// Stands in for pieces under the names ContentLambda uses: the R8 outline of compiled Compose's unmatched `when` branch (its
// replace group opened and closed, then the exception to throw), and foundation's padding(start, top, end, bottom) with its
// default mask, the bottom written as a whole number of dp.
package app.actions

import androidx.compose.ui.Modifier
import app.chat.dispatch.ComposerImpl
import app.subscription.ProtoHelpers

internal fun ProtoHelpers.throwCce(key: Int, composer: ComposerImpl, isNode: Boolean): Throwable {
    composer.startReplaceGroup(key)
    composer.end(isNode)
    return NoWhenBranchMatchedException()
}

internal fun androidx.compose.foundation.layout.b_2.q(m: Modifier, start: Float, top: Float, end: Float, bottom: Int, mask: Int): Modifier =
    androidx.compose.foundation.layout.b_2.q(m, start, top, end, bottom.toFloat(), mask)
