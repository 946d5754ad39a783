/*
 * A chat input built on the compiled field from TextFieldLambda. A remembered TextFieldValue keeps
 * the cursor and selection, while its text is always taken from the query. The hint is passed as a
 * compiled-form placeholder, and edits go back through onQueryChange only when the text changes.
 */
package app.chat.conversation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import app.R
import app.chat.dispatch.Composer
import app.chat.dispatch.Composers
import app.ui.inputs.TextFieldLambda
import androidx.compose.runtime.Composer as RealComposer

/**
 * The input's text field: [query] as the filled text field of the first commit ([TextFieldLambda]
 * in the selection colours it provides) draws it, its hint while empty; edits go to [onQueryChange].
 */
@Composable
fun ChatTextField(query: String, onQueryChange: (String) -> Unit, modifier: Modifier) {
    // The field's own value keeps its selection; its text follows the query.
    var fieldState by remember { mutableStateOf(TextFieldValue(query)) }
    // Overriding the text on each composition makes an outside change to the query show at once.
    // TextFieldValue clamps the kept selection to the new text, so an emptied query puts the
    // cursor at 0.
    val field = fieldState.copy(text = query)
    // The stored value takes the clamped selection or composition only when they differ from it,
    // so state is not rewritten on every composition.
    SideEffect { if (field.selection != fieldState.selection || field.composition != fieldState.composition) fieldState = field }
    val colors = TextFieldDefaults.colors()
    val interactionSource = remember { MutableInteractionSource() }
    val hint = stringResource(R.string.conversation_input_hint)
    // Keyed on the hint, so a changed string rebuilds the placeholder. It unwraps the app's
    // Composer to call the Text lambda in compiled form.
    val placeholder = remember(hint) {
        { composer: Composer, _: Int ->
            val body: @Composable () -> Unit = { Text(hint) }
            @Suppress("UNCHECKED_CAST")
            (body as (RealComposer, Int) -> Unit).invoke(composer.real, 0)
        }
    }
    // The field drawn inside takes its selection colours from the same colours object it is given.
    CompositionLocalProvider(LocalTextSelectionColors provides colors.textSelectionColors) {
        // The value-change lambda stores every value, so a cursor move alone is kept, but it calls
        // onQueryChange only when the text differs from the query.
        TextFieldLambda(
            modifier, null, LocalDensity.current, false, colors, field,
            { fieldState = it; if (it.text != query) onQueryChange(it.text) },
            true, false, LocalTextStyle.current, KeyboardOptions.Default, KeyboardActions.Default, false, Int.MAX_VALUE, 1,
            VisualTransformation.None, interactionSource, placeholder, null, null, null, null, null, TextFieldDefaults.shape,
        ).invoke(Composers.wrap(currentComposer), 0)
    }
}
