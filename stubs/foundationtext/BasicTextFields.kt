// Stands in for foundation's BasicTextField(TextFieldValue, ...) under a readable name (basicTextField), every argument handed on (onTextLayout, when none is given, the library's default).
package foundationtext

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import app.chat.dispatch.Composers

object BasicTextFields {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun basicTextField(
        value: TextFieldValue, onValueChange: (TextFieldValue) -> Unit, modifier: Modifier, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle, keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions, singleLine: Boolean, maxLines: Int,
        minLines: Int, visualTransformation: VisualTransformation, onTextLayout: ((TextLayoutResult) -> Unit)?,
        interactionSource: MutableInteractionSource, cursorBrush: Brush, decorationBox: Any?, composer: Any?, changed: Int,
        changed1: Int, changed2: Int,
    ) {
        val box = decorationBox as Function3<Any?, Any?, Any?, Any?>
        // The changed, changed1 and changed2 flags are ignored: the body and decoration box always
        // run with changed 0, so none of the caller's skipping hints reach BasicTextField, unlike
        // the library call.
        val body: @Composable () -> Unit = {
            BasicTextField(
                value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines,
                minLines, visualTransformation, onTextLayout ?: {}, interactionSource, cursorBrush,
                { inner -> (box as (Any?, Composer, Int) -> Unit).invoke(inner, androidx.compose.runtime.currentComposer, 0) },
            )
        }
        (body as (Composer, Int) -> Unit).invoke(Composers.unwrap(composer), 0)
    }
}
