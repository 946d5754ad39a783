/*
 * Draws the parts of the conversation history list: a row per conversation, a centred message for
 * an empty list, and a sideways-scrolling lazy grid. The three composables share no state. Each
 * takes theme colors or typography from the current composition and everything else from its
 * parameters. HorizontalGrid puts remembered defaults in place of a null state, fling behavior or
 * overscroll effect, then hands every argument to LazyHorizontalGrid.
 */
package components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.R
import loading.LoadingIndicator
import theme.themeColors
import theme.themeTypography

/** What a history card shows: its title, the line under it (when the conversation changed last), an image for media. */
data class CardContent(val title: String, val subtitle: String?, val imageUrl: String? = null)

/** A conversation's row in the history: tapped to open it, long-pressed for its actions, [trailing] at its end. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HistoryCard(
    content: CardContent,
    onClick: () -> Unit,
    modifier: Modifier,
    onLongClick: () -> Unit,
    isSelected: Boolean,
    isLoading: Boolean,
    trailing: @Composable () -> Unit,
) {
    /**
     * The palette is read here so the background below can use the secondary surface for a
     * selected row and stay transparent otherwise.
     */
    val colors = themeColors()
    /**
     * Modifier order matters: background and combinedClickable come before padding, so the tint
     * and the tap area both cover the row's full size, padding included.
     */
    Row(
        modifier.fillMaxWidth()
            .background(if (isSelected) colors.surfaceSecondary else Color.Transparent)
            .combinedClickable(onLongClick = onLongClick, onClick = onClick)
            .padding(start = 16.dp, top = 8.dp, bottom = 8.dp, end = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column the width left after the spinner and the trailing
        // content are measured, so the text is what shrinks.
        Column(Modifier.weight(1f)) {
            // One line with an ellipsis keeps a long title from wrapping onto a second line.
            Text(content.title, style = themeTypography().titleMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // A null subtitle leaves out the second line altogether instead of drawing an empty
            // Text.
            content.subtitle?.let { Text(it, style = themeTypography().secondaryTextStyle) }
        }
        // The 20 dp spinner sits between the text and the trailing content, and only while
        // isLoading is true.
        if (isLoading) LoadingIndicator(Modifier.size(20.dp))
        // trailing is always drawn, after any spinner, at the end edge, where the row's padding is
        // 4 dp rather than the 16 dp at the start.
        trailing()
    }
}

/** Shown where a list has nothing: [message], or that there are no conversations yet. */
@Composable
fun EmptyState(message: String?) {
    // fillMaxSize with 32 dp padding centres the message in the space the list leaves and keeps it
    // off the edges.
    Box(Modifier.fillMaxSize().padding(32.dp), contentAlignment = Alignment.Center) {
        // A null message falls back to the history_empty resource, but an empty non-null string is
        // shown as it is.
        Text(message ?: stringResource(R.string.history_empty), style = themeTypography().secondaryTextStyle)
    }
}

/** A lazy grid scrolled sideways, [rows] high, its cells [spacing] apart across. */
@Composable
fun HorizontalGrid(
    rows: GridCells,
    modifier: Modifier,
    state: LazyGridState?,
    contentPadding: PaddingValues,
    reverseLayout: Boolean,
    horizontalArrangement: Arrangement.Horizontal,
    spacing: Dp,
    flingBehavior: FlingBehavior?,
    userScrollEnabled: Boolean,
    overscrollEffect: OverscrollEffect?,
    content: LazyGridScope.() -> Unit,
) {
    // spacing becomes the grid's vertical arrangement, so it separates the rows across the scroll
    // direction. horizontalArrangement spaces the columns along it.
    LazyHorizontalGrid(
        rows, modifier, state ?: rememberLazyGridState(), contentPadding, reverseLayout, horizontalArrangement, Arrangement.spacedBy(spacing),
        flingBehavior ?: ScrollableDefaults.flingBehavior(), userScrollEnabled, overscrollEffect ?: rememberOverscrollEffect(), content,
    )
}
