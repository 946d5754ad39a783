// Stands in for foundation's KeyboardOptions (w0_2), KeyboardActions (v0_2) and BasicTextField(String, ...) (w_2.c, for callers in compiled form) under obfuscated names.
package P1

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import app.chat.dispatch.Composers

typealias w0_2 = KeyboardOptions

typealias v0_2 = KeyboardActions

object w_2 {
    /** BasicTextField(value, onValueChange, ...); the decoration box is a composable lambda taking the inner text field. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun c(
        value: String, onValueChange: (Any?) -> Any?, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: TextStyle?,
        keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
        visualTransformation: VisualTransformation?, onTextLayout: Any?, interactionSource: MutableInteractionSource?, cursorBrush: Brush?,
        decorationBox: Any?, composer: Any?, changed: Int, changed1: Int, mask: Int,
    ) {
        // Unlike BasicTextField, onTextLayout is dropped for an empty callback, so no layout
        // result reaches the caller; changed, changed1 and mask are not read, so every argument is
        // used as given.
        val decoration = decorationBox as (Any?, Any?, Any?) -> Any?
        val body: @Composable () -> Unit = {
            BasicTextField(
                value, { onValueChange(it) }, modifier ?: Modifier, enabled, readOnly, textStyle ?: TextStyle.Default,
                keyboardOptions ?: KeyboardOptions.Default, keyboardActions ?: KeyboardActions.Default, singleLine, maxLines, minLines,
                visualTransformation ?: VisualTransformation.None, {}, interactionSource, cursorBrush ?: SolidColor(Color.Black),
            ) { inner -> decoration(inner, androidx.compose.runtime.currentComposer, 0) }
        }
        (body as (Composer, Int) -> Unit).invoke(Composers.unwrap(composer), 0)
    }
}
