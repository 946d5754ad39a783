package survey.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.chat2.ButtonStyle
import composeutil.composeIn

/** The survey's composables as compiled-form code calls them (beside the file's top-level ones). */
object SurveyComposables {
    /** A styled button's frame; its style has no member the code reads, so it is an empty box in [modifier]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun StyledButton(style: ButtonStyle, modifier: Modifier, composer: Any?, changed: Int) = composeIn(composer) { Box(modifier) }

    /** A section's header in a list: its title, nothing for none. */
    @JvmStatic
    fun sectionHeader(title: String?, composer: Any?, changed: Int) = composeIn(composer) {
        if (title != null) Text(title, style = MaterialTheme.typography.titleSmall)
    }

    /** A survey's text. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun SurveyText(text: String, composer: Any?, changed: Int) = composeIn(composer) { Text(text) }
}
