// Stands in for material3's OutlinedTextField(String, ...) under the readable name the code uses; the parameters its default mask
// marks omitted take the real defaults (the code omits all but the value, its change handler, the modifier and the placeholder).
package material

import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.chat.dispatch.Composers

object InputFields {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun textField(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, supportingText: Any?,
        isError: Boolean, visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int,
        minLines: Int, interactionSource: Any?, shape: Any?, colors: Any?, composer: Any?, changed: Int, changed1: Int, changed2: Int, mask: Int,
    ) {
        fun given(bit: Int) = mask and (1 shl bit) == 0
        val field: @Composable () -> Unit = {
            OutlinedTextField(
                value, onValueChange, modifier,
                enabled = !given(3) || enabled,
                readOnly = given(4) && readOnly,
                label = if (given(6)) label as (@Composable () -> Unit)? else null,
                placeholder = if (given(7)) placeholder as (@Composable () -> Unit)? else null,
                isError = given(13) && isError,
                singleLine = given(17) && singleLine,
            )
        }
        (field as (Composer, Int) -> Unit).invoke(Composers.unwrap(composer), 0)
    }
}
