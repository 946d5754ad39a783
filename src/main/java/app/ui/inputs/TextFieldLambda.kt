/*
 * Composes a text field on top of BasicTextFields.basicTextField. It builds the field modifier
 * from the caller's modifier, an optional label offset, error semantics and a default minimum
 * size. It picks the cursor brush from the error state and wraps the captured slots in a
 * DecorationBoxLambda, which becomes the decoration box.
 */
package app.ui.inputs

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import descriptions.TextSemanticsLambda
import foundationtext.BasicTextFields
import foundationtext.KeyboardActions
import foundationtext.KeyboardOptions
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambdas
import modifier.EmptyModifier
import modifier.Modifier
import app.chat.dispatch.Composer
import app.chat.dispatch.ComposerImpl
import semantics.Semantics
import strings.Strings
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density

class TextFieldLambda(
    val modifier: Modifier,
    val label: ((Composer, Int) -> Unit)?,
    val density: Density,
    val isError: Boolean,
    val colors: TextFieldColors,
    val value: TextFieldValue,
    val onValueChange: (TextFieldValue) -> Unit,
    val enabled: Boolean,
    val readOnly: Boolean,
    val textStyle: TextStyle,
    val keyboardOptions: KeyboardOptions,
    val keyboardActions: KeyboardActions,
    val singleLine: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val visualTransformation: VisualTransformation,
    val interactionSource: MutableInteractionSource,
    val placeholder: ((Composer, Int) -> Unit)?,
    val leadingIcon: ((Composer, Int) -> Unit)?,
    val trailingIcon: ((Composer, Int) -> Unit)?,
    val prefix: ((Composer, Int) -> Unit)?,
    val suffix: ((Composer, Int) -> Unit)?,
    val supportingText: ((Composer, Int) -> Unit)?,
    val shape: Shape,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override operator fun invoke(composer: Composer, changed: Int) {
        // Skips when the low two bits of changed are 2 and the composer is skipping; otherwise the
        // whole modifier chain and the decoration box are rebuilt.
        if ((changed and 0x3) == 0x2 && (composer as ComposerImpl).isSkipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            // Stays EmptyModifier when there is no label, so the unlabeled field gets neither
            // label semantics nor a top offset.
            var labelModifier: Modifier = EmptyModifier.instance
            if (label != null) {
                // Leave room above the field for the floating label.
                val merged = Semantics.semantics(labelModifier, true, SemanticsBlocks.labelBlock)
                val topPadding = TextFields.labelTopPadding
                // TextFields.labelTopPadding is converted through the captured density before use.
                // Of the four edge values, only the second is non-zero.
                labelModifier = PaddingKt.padding(merged, 0.0f, density.toDp(topPadding), 0.0f, 0.0f, 13)
            }
            // The caller's modifier comes first in the chain, followed by the label semantics and
            // offset.
            val fieldModifier = modifier.then(labelModifier)
            val errorText = Strings.get(composer, 2131820630)
            val describedModifier =
                if (isError) Semantics.semantics(fieldModifier, false, TextSemanticsLambda(errorText, 13)) else fieldModifier
            val sizedModifier = SizeKt.defaultMinSize(TextFieldDefaults.minWidth, TextFieldDefaults.minHeight, describedModifier)
            // The error state switches to the error cursor color, and the brush fills with that
            // single color.
            val cursorColor = if (isError) colors.errorCursorColor else colors.cursorColor
            val cursorBrush = SolidColor(cursorColor)
            val decorationBox = ComposableLambdas.composableLambda(
                -757328870,
                DecorationBoxLambda(
                    value, enabled, singleLine, visualTransformation, interactionSource, isError, label,
                    placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, colors, shape,
                ),
                composer,
            )
            BasicTextFields.basicTextField(
                value, onValueChange, sizedModifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions,
                singleLine, maxLines, minLines, visualTransformation, null, interactionSource, cursorBrush,
                decorationBox, composer, 0, 196608, 4096,
            )
        }
    }
}
