// Stands in for material3's TextField(TextFieldValue, ...) under a readable name (textField), called by its compiled signature.
package app.ui.inputs;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import app.chat.dispatch.Composers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambda;

public final class TextFields {
    private TextFields() {}

    /** The room a filled text field leaves above itself for its floating label: 8.sp, packed as a TextUnit. */
    public static final long labelTopPadding = 0x100000000L | (Float.floatToRawIntBits(8f) & 0xffffffffL);

    /** Every argument handed on; the code passes them all, so no parameter takes its default. */
    public static void textField(TextFieldValue value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
                                 TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon,
                                 Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 supportingText, boolean isError,
                                 VisualTransformation visualTransformation, KeyboardOptions keyboardOptions,
                                 KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines,
                                 MutableInteractionSource interactionSource, Shape shape, TextFieldColors colors, Object composer,
                                 int changed, int changed1, int changed2) {
        TextFieldKt.TextField(value, onValueChange, modifier, enabled, readOnly, textStyle, slot(label), slot(placeholder),
                slot(leadingIcon), slot(trailingIcon), slot(prefix), slot(suffix), slot(supportingText), isError,
                visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape,
                colors, Composers.unwrap(composer), changed, changed1, changed2, 0);
    }

    /** A slot the code wrote for the stand-in composer, made callable by the library with its own. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Function2 slot(Function2 content) {
        if (content == null || content instanceof ComposableLambda) return content;
        return (c, changed) -> content.invoke(Composers.wrap(c), changed);
    }
}
