package ui.appbar

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.R

/** What the app bar's slots draw: the New task button's label (small enough for the icon button), and a page, which draws itself. */
object AppBarComposables {
    val newTaskButtonContent: @Composable () -> Unit = {
        Text(stringResource(R.string.tasks_new), fontSize = 10.sp, lineHeight = 11.sp, textAlign = TextAlign.Center)
    }

    @Suppress("UNCHECKED_CAST")
    val pagerPageContent: @Composable PagerScope.(Int, Any) -> Unit = { _, page -> (page as @Composable () -> Unit)() }
}
