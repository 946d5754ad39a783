/*
 * Replays a TextFields.textField call when invoked with a composer. It holds every argument of
 * that call plus three changed-flag words, and passes the arguments back in their original order;
 * only the flag words are transformed on the way.
 */
package app.ui.inputs

import foundationtext.KeyboardActions
import foundationtext.KeyboardOptions
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.jvm.internal.Lambda
import modifier.Modifier
import app.chat.dispatch.Composer
import runtime.RuntimeFunctions
import androidx.compose.ui.text.TextStyle

class ScreenLambda(
    val value: TextFieldValue,
    val onValueChange: (TextFieldValue) -> Unit,
    val modifier: Modifier,
    val enabled: Boolean,
    val readOnly: Boolean,
    val textStyle: TextStyle,
    val label: ((Composer, Int) -> Unit)?,
    val placeholder: ((Composer, Int) -> Unit)?,
    val leadingIcon: ((Composer, Int) -> Unit)?,
    val trailingIcon: ((Composer, Int) -> Unit)?,
    val prefix: ((Composer, Int) -> Unit)?,
    val suffix: ((Composer, Int) -> Unit)?,
    val supportingText: ((Composer, Int) -> Unit)?,
    val isError: Boolean,
    val visualTransformation: VisualTransformation,
    val keyboardOptions: KeyboardOptions,
    val keyboardActions: KeyboardActions,
    val singleLine: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val interactionSource: MutableInteractionSource,
    val shape: Shape,
    val colors: TextFieldColors,
    val changed: Int,
    val changed1: Int,
    val changed2: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * The incoming flags argument is not read, so what this call produces depends only on the
     * captured fields and the composer passed in.
     */
    override operator fun invoke(composer: Composer, flags: Int) {
        // Bit 0 is added to the first flag word before conversion, while changed1 and changed2 are
        // converted as captured. The three results fill the last three argument positions in the
        // same order.
        val updated = RuntimeFunctions.updateChangedFlags(changed or 0x1)
        val updated1 = RuntimeFunctions.updateChangedFlags(changed1)
        val updated2 = RuntimeFunctions.updateChangedFlags(changed2)
        TextFields.textField(
            value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
            trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions,
            keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors, composer,
            updated, updated1, updated2,
        )
    }
}
