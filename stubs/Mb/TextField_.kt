// Stands in for material3's outlined text field pieces under obfuscated names: b_2 the decoration box lambda (OutlinedTextFieldDefaults.DecorationBox
// around the inner field, with its placeholder and trailing icon), a_2 ComposeUtils.styledTextField's restart lambda.
package Mb

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.input.VisualTransformation
import app.chat.dispatch.Composers
import app.chat.dispatch.RuntimeAccess
import app.ui.util.ComposeUtils

@Suppress("UNCHECKED_CAST")
private fun slot(content: Any?): (@Composable () -> Unit)? =
    (content as ((Any?, Any?) -> Any?)?)?.let { c -> { c(currentComposer, 0) } }

class b_2(
    @JvmField val value: String, @JvmField val enabled: Boolean, @JvmField val singleLine: Boolean,
    @JvmField val visualTransformation: VisualTransformation?, @JvmField val interactionSource: InteractionSource,
    @JvmField val placeholder: Any?, @JvmField val trailingIcon: Any?, @JvmField val colors: TextFieldColors?,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * The changed argument is never read: the decoration box is always composed with flags of 0,
     * so unlike a compiled composable lambda it cannot skip when its arguments are unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(innerTextField: Any?, composer: Any?, changed: Any?): Any? {
        val inner = innerTextField as (Composer, Int) -> Unit
        val body: @Composable () -> Unit = {
            OutlinedTextFieldDefaults.DecorationBox(
                value = value, innerTextField = { inner(currentComposer, 0) }, enabled = enabled, singleLine = singleLine,
                visualTransformation = visualTransformation ?: VisualTransformation.None, interactionSource = interactionSource,
                placeholder = slot(placeholder), trailingIcon = slot(trailingIcon), colors = colors ?: OutlinedTextFieldDefaults.colors(),
            )
        }
        (body as (Composer, Int) -> Unit).invoke(Composers.unwrap(composer), 0)
        return Unit
    }
}

class a_2(
    @JvmField val value: String, @JvmField val onValueChange: (Any?) -> Any?, @JvmField val modifier: androidx.compose.ui.Modifier?,
    @JvmField val enabled: Boolean, @JvmField val readOnly: Boolean, @JvmField val textStyle: androidx.compose.ui.text.TextStyle?,
    @JvmField val placeholder: ((Any?, Any?) -> Any?)?, @JvmField val trailingIcon: ((Any?, Any?) -> Any?)?,
    @JvmField val keyboardOptions: androidx.compose.foundation.text.KeyboardOptions?, @JvmField val keyboardActions: androidx.compose.foundation.text.KeyboardActions?,
    @JvmField val maxLines: Int, @JvmField val minLines: Int, @JvmField val visualTransformation: VisualTransformation?,
    @JvmField val interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, @JvmField val colors: TextFieldColors?,
    @JvmField val changed: Int, @JvmField val changed1: Int, @JvmField val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed2: Any?): Any? {
        ComposeUtils.styledTextField(
            value, onValueChange, modifier, enabled, readOnly, textStyle, placeholder, trailingIcon, keyboardOptions, keyboardActions,
            maxLines, minLines, visualTransformation, interactionSource, colors, composer as l2.o_2,
            RuntimeAccess.updateChangedFlags(changed or 1), RuntimeAccess.updateChangedFlags(changed1), defaults,
        )
        return Unit
    }
}
