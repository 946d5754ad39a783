package app.ui.inputs

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import app.chat.dispatch.CompiledForm
import app.chat.dispatch.Composer
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import androidx.compose.runtime.Composer as RealComposer

@RunWith(RobolectricTestRunner::class)
class ScreenLambdaTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Suppress("UNCHECKED_CAST")
    private fun slot(content: @Composable () -> Unit): (Composer, Int) -> Unit =
        { c, changed -> (content as (RealComposer, Int) -> Unit)(c.real, changed) }

    @Test
    fun textFieldShowsItsValueAndLabelAndReportsEdits() {
        val value = mutableStateOf(TextFieldValue("hello"))
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            val colors = TextFieldDefaults.colors()
            val shape = MaterialTheme.shapes.small
            CompiledForm { c ->
                ScreenLambda(
                    value.value, { value.value = it }, Modifier, true, false, TextStyle.Default, slot { Text("Name") },
                    null, null, null, null, null, null, false, VisualTransformation.None, KeyboardOptions.Default,
                    KeyboardActions.Default, true, 1, 1, MutableInteractionSource(), shape, colors, 0, 0, 0,
                ).invoke(c, 0)
            }
        }
        compose.onNodeWithText("Name").assertIsDisplayed()
        compose.onNodeWithText("hello").performTextReplacement("hello there")
        compose.onNodeWithText("hello there").assertIsDisplayed()
    }
}
