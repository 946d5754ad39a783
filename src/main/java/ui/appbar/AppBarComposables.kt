package ui.appbar

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R

/** What the app bar's slots draw: the New task button's label, and a page, which draws itself. */
object AppBarComposables {
    val newTaskButtonContent: @Composable () -> Unit = { Text(stringResource(R.string.tasks_new)) }

    @Suppress("UNCHECKED_CAST")
    val pagerPageContent: @Composable PagerScope.(Int, Any) -> Unit = { _, page -> (page as @Composable () -> Unit)() }
}
