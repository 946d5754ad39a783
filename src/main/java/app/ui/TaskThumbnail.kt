package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.tasks.TextUtils2
import theme.AppTheme

/** A task run's thumbnail: a plain rounded square in the theme's second surface. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun TaskThumbnail(item: TextUtils2) {
    Box(Modifier.size(40.dp).background(AppTheme.colors.surfaceSecondary, RoundedCornerShape(8.dp)))
}
