package survey

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import composition.TrackedLambda

/** The shared items of the survey's lists: the divider that closes a list. */
object SurveyUi {
    val DIVIDER = TrackedLambda(-1, @Composable { HorizontalDivider() }, false)
}
