package survey.ui

import androidx.compose.material3.Text
import composeutil.composeIn

/** The survey's composables as compiled-form code calls them (beside the file's top-level ones). */
object SurveyComposables {
    /** A survey's text. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun SurveyText(text: String, composer: Any?, changed: Int) = composeIn(composer) { Text(text) }
}
