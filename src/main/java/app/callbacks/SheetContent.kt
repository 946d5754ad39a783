package app.callbacks

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R

/** The feedback sheet's slots (SheetContentLambda kind 0): the text field's placeholder and the submit button's label. */
object SheetContent {
    @JvmField val placeholder: @Composable () -> Unit = { Text(stringResource(R.string.feedback_placeholder)) }

    @JvmField val submitLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.feedback_submit)) }
}
