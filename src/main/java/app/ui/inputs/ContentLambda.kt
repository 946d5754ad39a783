/*
 * Composable body that skips when its flags and the composer allow it; otherwise it provides the
 * style's selectionColors as InputLocals.localSelectionColors and runs ContentBodyLambda, with the
 * drag callbacks and padding flag, inside that scope.
 */
package app.ui.inputs

import handles.DragHandle
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambdas
import app.chat.dispatch.Composer
import app.chat.dispatch.ComposerImpl
import app.chat.dispatch.CompositionLocalKey
import runtime.RuntimeFunctions
import util.ComposeHelpers

class ContentLambda(
    val viewModel: TextFieldStyle,
    val onStartDrag: DragHandle,
    val onEndDrag: DragCallback,
    val padding: Boolean,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override operator fun invoke(composer: Composer, label: Int) {
        // Skips only when the low two bits of label equal 2 and the composer reports skipping; any
        // other value recomposes the provider.
        if ((label and 0x3) == 0x2 && (composer as ComposerImpl).isSkipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            val local: CompositionLocalKey = InputLocals.localSelectionColors
            RuntimeFunctions.provideLocal(
                ComposeHelpers.provides(viewModel.selectionColors, local),
                ComposableLambdas.composableLambda(1992872400, ContentBodyLambda(onStartDrag, onEndDrag, padding), composer),
                composer, 0x38,
            )
        }
    }
}
