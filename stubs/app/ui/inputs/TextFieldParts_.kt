// Stands in for material3 text-field internals that TextFieldLambda and ContentLambda name in this package: the label's semantics block and top padding, the minimum size, the decoration box (handing on to TextFieldDefaults.DecorationBox), the selection colours and their local; plain ones for the drag handle, its callback and the body ContentLambda provides them to (not identified beyond their shape).
package app.ui.inputs

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import handles.DragHandle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.sp
import app.chat.dispatch.Composers
import androidx.compose.material3.TextFieldDefaults as M3TextFieldDefaults

object SemanticsBlocks {
    /** The label's semantics: none of its own, so the padding below counts as part of the field. */
    @JvmField val labelBlock: SemanticsPropertyReceiver.() -> Unit = {}
}

object TextFieldDefaults {
    @JvmField val minWidth: Float = M3TextFieldDefaults.MinWidth.value
    @JvmField val minHeight: Float = M3TextFieldDefaults.MinHeight.value
}

/** A Dp's raw value from a packed sp TextUnit, as compiled code passes them. */
fun Density.toDp(packedSp: Long): Float = Float.fromBits(packedSp.toInt()).sp.toDp().value

/** The text field colours as the selection provider reads them. */
typealias TextFieldStyle = TextFieldColors

val TextFieldColors.selectionColors: TextSelectionColors
    get() = textSelectionColors

object InputLocals {
    @JvmField val localSelectionColors: ProvidableCompositionLocal<TextSelectionColors> = LocalTextSelectionColors
}

/** The decoration box of a filled text field: label, placeholder, icons and supporting text around [innerTextField]. */
class DecorationBoxLambda(
    private val value: TextFieldValue,
    private val enabled: Boolean,
    private val singleLine: Boolean,
    private val visualTransformation: VisualTransformation,
    private val interactionSource: MutableInteractionSource,
    private val isError: Boolean,
    private val label: Any?,
    private val placeholder: Any?,
    private val leadingIcon: Any?,
    private val trailingIcon: Any?,
    private val prefix: Any?,
    private val suffix: Any?,
    private val supportingText: Any?,
    private val colors: TextFieldColors,
    private val shape: Shape,
) : (Any?, Any?, Any?) -> Any? {
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(innerTextField: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = {
            M3TextFieldDefaults.DecorationBox(
                value.text, slot(innerTextField)!!, enabled, singleLine, visualTransformation, interactionSource, isError,
                slot(label), slot(placeholder), slot(leadingIcon), slot(trailingIcon), slot(prefix), slot(suffix),
                slot(supportingText), shape, colors,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(Composers.unwrap(composer), 0)
        return Unit
    }

    /** A slot, the library's (the inner field) or one the code wrote for the stand-in composer, made callable with the library's. */
    @Suppress("UNCHECKED_CAST")
    private fun slot(content: Any?): (@Composable () -> Unit)? = (content as Function2<Any?, Any?, Any?>?)?.let { f ->
        val real = f is androidx.compose.runtime.internal.ComposableLambda || f is lambdas.ComposableLambda
        val slot: @Composable () -> Unit = {
            val composer = androidx.compose.runtime.currentComposer
            f.invoke(if (real) composer else Composers.wrap(composer), 0)
        }
        slot
    }
}

/** Plain: what a drag's end reports to. */
fun interface DragCallback {
    fun onDragEnd()
}

/** Plain: the body ContentLambda provides the selection colours to (draws nothing of its own). */
class ContentBodyLambda(private val onStartDrag: DragHandle, private val onEndDrag: DragCallback, private val padding: Boolean) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}
