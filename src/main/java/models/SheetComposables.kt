package models

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R

/** Pieces of the options sheet. */
object SheetComposables {
    /** The label of the sheet's primary button. */
    @JvmField val buttonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.options_sheet_done)) }
}
