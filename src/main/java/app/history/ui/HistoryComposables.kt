package app.history.ui

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.content.systemThemeMode
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import palette.PaletteLocals.localPalette as LocalAppColors
import theme.LocalThemeColors as LocalAppColorsFactory
import components.EmptyState
import components.HistoryCard
import components.HorizontalGrid
import theme.ThemeKeys.localColors as LocalAppTypography
import theme.LocalThemeTypography as LocalAppTypographyFactory
import app.ui.content.LocalThemeMode
import design.SharedElementScope
import dialogs.ConfirmDialog
import dialogstyles.DestructiveDialogStyle
import app.ui.icons.AppIcons.ChevronDown as ExpandIcon
import app.ui.icons.AppIcons
import app.ui.icons.AppIcon
import keys.ItemKey
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import loading.LoadingIndicator
import modifiers.ifNotNull
import modifiers.inputField
import sheets.SheetOptionRow
import spacing.SmallHorizontalSpacer
import backstack.EmptyStackContent
import theme.themeColors
import theme.themeTypography

/**
 * Composable helpers for the history screen.
 */

fun getClipboardText(clipEntry: ClipEntry): String? {
    // A first pass returns null when no clip item carries text, so an empty clip or one with only
    // non-text items never yields a string.
    val clipData = clipEntry.clipData
    var hasText = false
    for (i in 0 until clipData.itemCount) {
        if (clipData.getItemAt(i).text != null) {
            hasText = true; break
        }
    }
    if (!hasText) return null
    val sb = StringBuilder()
    // isFirst keeps the separator between text items only, with none leading or trailing. Example:
    // items "a", non-text, "b" give "a\nb".
    var isFirst = true
    for (i in 0 until clipData.itemCount) {
        val text = clipData.getItemAt(i).text
        if (text != null) {
            if (!isFirst) sb.append("\n")
            sb.append(text)
            isFirst = false
        }
    }
    return sb.toString()
}

fun addItemsList(
    group: LazyListScope,
    items: ImmutableList<HistoryItem>,
    sectionKey: String,
    onItemClick: (HistoryItem) -> Unit,
    onItemLongClick: (HistoryItem) -> Unit,
    onItemMenuClick: (HistoryItem) -> Unit,
    onRetryClick: () -> Unit,
    highlightedId: ItemKey?
) {
    // Keys are prefixed with the section name so an item listed both pinned and recent gets two
    // distinct keys ("pinned" + key, "recent" + key); a lazy list rejects duplicate keys.
    group.items(
        items = items,
        key = { item -> "$sectionKey${item.sharedKey}" }
    ) { item ->
        HistoryItemRow(
            item,
            item.sharedKey == highlightedId,
            { onItemClick(item) },
            { onItemLongClick(item) },
            onItemMenuClick,
            onRetryClick,
            Modifier
        )
    }
}

internal fun createEmptyState(): EmptyStackContent {
    return EmptyStackContent()
}

/**
 * A null lookup cannot tell a missing key from a key mapped to null, so containsKey settles it: a
 * null-valued entry matches only when its key is present.
 */
fun <K, V> containsEntry(map: kotlin.collections.AbstractMap<K, V>, element: Map.Entry<K, V>): Boolean {
    val value = map[element.key]
    return if (value != null) {
        value == element.value
    } else {
        element.value == null && map.containsKey(element.key)
    }
}

@Composable
fun HistoryTextField(
    value: String,
    onValueChange: (String) -> Unit,
    onDone: () -> Unit,
    modifier: Modifier
) {
    val fieldModifier = modifier.inputField()
    // Transparent container and indicator colors remove the filled background and the underline,
    // leaving the look to inputField.
    val colors = TextFieldDefaults.colors(
        focusedContainerColor = Color.Transparent,
        unfocusedContainerColor = Color.Transparent,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent
    )
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = fieldModifier,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onDone() }),
        colors = colors
    )
}

@Composable
fun DeleteConfirmDialog(
    show: Boolean,
    onDismissRequest: () -> Unit,
    onDeleteClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Nothing is composed while hidden, so the dialog's state is dropped each time it closes.
    if (!show) return
    val title = stringResource(2131820778)
    val confirmLabel = stringResource(2131820747)
    val dismissLabel = stringResource(2131820810)
    // Falls back to typography built for the current theme mode, or the system mode when none is
    // provided.
    val typography = LocalAppTypography.current
        ?: LocalAppTypographyFactory.current.create(LocalThemeMode.current ?: systemThemeMode())
    val message = stringResource(2131820809)
    ConfirmDialog(
        title,
        { onDeleteClick() },
        modifier,
        confirmLabel,
        { onDismissRequest() },
        onDismissRequest,
        null,
        dismissLabel,
        message,
        DestructiveDialogStyle,
        null,
        typography.body
    )
}

@Composable
fun SharedElementScope.HistoryMainContent(
    viewModel: HistoryViewModel,
    paddingValues: PaddingValues,
    modifier: Modifier = Modifier
) {
    val mainState by viewModel.mainState.collectAsState()
    val pinnedState by viewModel.pinnedState.collectAsState()
    val recentState by viewModel.recentState.collectAsState()
    val mediaState by viewModel.mediaState.collectAsState()
    BindActivityEffect(viewModel)
    HistoryContent(
        mainState,
        pinnedState,
        recentState,
        mediaState,
        viewModel::onEvent,
        paddingValues,
        modifier
    )

    // Each section shows its own sheet while it is loaded with a selected item, and it sends that
    // section's events so the view model knows which selection to act on.
    val pinnedItem = (pinnedState as? SectionLoaded)?.selectedItem
    if (pinnedItem != null) {
        HistoryItemActionsSheet(
            item = pinnedItem,
            onDismissRequest = { viewModel.onEvent(HistoryMainEvent.PinnedSheetDismissed) },
            onPinClick = { viewModel.onEvent(HistoryMainEvent.PinnedPinClicked) },
            onEditClick = { viewModel.onEvent(HistoryMainEvent.PinnedEditClicked) },
            onDeleteClick = { viewModel.onEvent(HistoryMainEvent.PinnedDeleteClicked) }
        )
    }

    val recentItem = (recentState as? SectionLoaded)?.selectedItem
    if (recentItem != null) {
        HistoryItemActionsSheet(
            item = recentItem,
            onDismissRequest = { viewModel.onEvent(HistoryMainEvent.RecentSheetDismissed) },
            onPinClick = { viewModel.onEvent(HistoryMainEvent.RecentPinClicked) },
            onEditClick = { viewModel.onEvent(HistoryMainEvent.RecentEditClicked) },
            onDeleteClick = { viewModel.onEvent(HistoryMainEvent.RecentDeleteClicked) },
            isPinned = pinnedState is SectionLoaded
        )
    }

    // The dialogs are placed here rather than in the list so they do not depend on whether the
    // list is shown.
    val loadedPinned = pinnedState as? SectionLoaded
    if (loadedPinned != null) {
        DeleteConfirmDialog(
            loadedPinned.showDeleteDialog,
            onDismissRequest = { viewModel.onEvent(HistoryMainEvent.PinnedDeleteDismissed) },
            onDeleteClick = { viewModel.onEvent(HistoryMainEvent.PinnedDeleteConfirmed) }
        )
    }

    val loadedRecent = recentState as? SectionLoaded
    if (loadedRecent != null) {
        DeleteConfirmDialog(
            loadedRecent.showDeleteDialog,
            onDismissRequest = { viewModel.onEvent(HistoryMainEvent.RecentDeleteDismissed) },
            onDeleteClick = { viewModel.onEvent(HistoryMainEvent.RecentDeleteConfirmed) }
        )
    }

    if ((mediaState as? SectionLoaded)?.selectedItem != null) {
        MediaActionsSheet(
            onDismissRequest = { viewModel.onEvent(HistoryMainEvent.MediaSheetDismissed) },
            onDeleteClick = { viewModel.onEvent(HistoryMainEvent.MediaDeleteClicked) }
        )
    }
}

@Composable
fun BindActivityEffect(viewModel: HistoryViewModel) {
    val activity = LocalActivity.current
    val scope = rememberCoroutineScope()
    // Keyed on the view model, so collection restarts only when the view model changes. It is
    // cancelled when this composable leaves composition.
    LaunchedEffect(viewModel) {
        viewModel.collectEffects(activity, scope)
    }
}

@Composable
fun IconTextRow(text: String, onClick: () -> Unit, modifier: Modifier) {
    val icon = ExpandIcon
    // Clickable comes before the padding, so the whole padded row responds to taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description because the text beside it carries the meaning.
        AppIcon(icon, null)
        SmallHorizontalSpacer()
        Text(text)
    }
}

@Composable
fun ShowMoreRow(onExpandedChange: (Boolean) -> Unit, modifier: Modifier) {
    Column(modifier = modifier) {
        // This row only ever reports true, meaning expand.
        IconTextRow(stringResource(2131820931), { onExpandedChange(true) }, Modifier.fillMaxWidth())
    }
}

@Composable
fun SharedElementScope.HistoryContent(
    mainState: HistoryMainState,
    pinnedState: SectionState,
    recentState: SectionState,
    mediaState: SectionState,
    onEvent: (HistoryMainEvent) -> Unit,
    contentPadding: PaddingValues,
    modifier: Modifier
) {
    // Captured so the gallery can be called on the shared-element scope from inside the lazy-list
    // lambdas.
    val scope = this
    Box(modifier = modifier) {
        // Any section still loading shows the spinner. The empty state appears only when all three
        // sections are empty, and otherwise the list appears with whichever sections are loaded.
        if (recentState is SectionLoading || pinnedState is SectionLoading || mediaState is SectionLoading) {
            LoadingIndicator()
        } else if (recentState is SectionEmpty && pinnedState is SectionEmpty && mediaState is SectionEmpty) {
            EmptyState(null)
        } else if (recentState is SectionLoaded || pinnedState is SectionLoaded || mediaState is SectionLoaded) {
            val pinnedItems = (pinnedState as? SectionLoaded)?.items ?: persistentListOf()
            val recentItems = (recentState as? SectionLoaded)?.items ?: persistentListOf()
            // The highlight and the paging flag come only from the recent section.
            val highlightedId = (recentState as? SectionLoaded)?.highlightedId
            val hasMore = (recentState as? SectionLoaded)?.hasMore ?: false
            HistoryList(
                header = {
                    // Media gallery shown above the history sections
                    val loadedMedia = mediaState as? SectionLoaded
                    if (loadedMedia != null) {
                        item {
                            scope.MediaGallery(
                                loadedMedia.items,
                                loadedMedia.hasMore,
                                { onEvent(HistoryMainEvent.LoadMoreMedia) },
                                { onEvent(HistoryMainEvent.MediaClicked(it)) },
                                { onEvent(HistoryMainEvent.MediaLongClicked(it)) },
                                Modifier
                            )
                        }
                    }
                },
                pinnedItems = pinnedItems,
                recentItems = recentItems,
                hasMore = hasMore,
                onEvent = onEvent,
                contentPadding = contentPadding,
                modifier = Modifier.fillMaxSize(),
                highlightedId = highlightedId
            )
        }
    }
}

@Composable
fun HistoryItemRow(
    item: HistoryItem,
    isSelected: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onMenuClick: (HistoryItem) -> Unit,
    onRetryClick: () -> Unit,
    modifier: Modifier
) {
    val content = item.content
    // The item's loading flag is passed to the card along with the selection state.
    HistoryCard(content, onClick, modifier, onLongClick, isSelected, item.isLoading) {
        HistoryCardActions(item, content, onMenuClick, onRetryClick)
    }
}

@Composable
fun HistoryList(
    header: LazyListScope.() -> Unit,
    pinnedItems: ImmutableList<HistoryItem>,
    recentItems: ImmutableList<HistoryItem>,
    hasMore: Boolean,
    onEvent: (HistoryMainEvent) -> Unit,
    contentPadding: PaddingValues,
    modifier: Modifier,
    highlightedId: ItemKey?
) {
    // Saved across configuration changes. It is only ever set to true here, so after the first tap
    // the footer takes the place of the row for as long as hasMore holds.
    var isExpanded by rememberSaveable { mutableStateOf(false) }
    LazyColumn(modifier = modifier, contentPadding = contentPadding) {
        header()
        addItemsList(
            this,
            pinnedItems,
            "pinned",
            { onEvent(HistoryMainEvent.ItemClicked(it)) },
            { onEvent(HistoryMainEvent.ItemLongClicked(it)) },
            { onEvent(HistoryMainEvent.ItemMenuClicked(it)) },
            { onEvent(HistoryMainEvent.LoadMore) },
            highlightedId
        )
        // The divider is always emitted between the sections, even when one of them has no items.
        item { HistoryDivider(Modifier) }
        addItemsList(
            this,
            recentItems,
            "recent",
            { onEvent(HistoryMainEvent.ItemClicked(it)) },
            { onEvent(HistoryMainEvent.ItemLongClicked(it)) },
            { onEvent(HistoryMainEvent.ItemMenuClicked(it)) },
            { onEvent(HistoryMainEvent.LoadMore) },
            highlightedId
        )
        if (hasMore) {
            item {
                if (isExpanded) {
                    LoadingFooter(Modifier)
                } else {
                    // Expansion is recorded before the event is sent, so the footer replaces this
                    // row during the same recomposition.
                    ShowMoreRow({
                        isExpanded = it
                        onEvent(HistoryMainEvent.LoadMore)
                    }, Modifier)
                }
            }
        }
    }
}

@Composable
fun SharedElementScope.MediaThumbnail(
    item: HistoryItem,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val haptic = LocalHapticFeedback.current
    Box(modifier = modifier) {
        val painter = rememberAsyncImagePainter(item.content.imageUrl)
        val painterState by painter.state.collectAsState()
        // The shared element comes first so the transition covers the whole clipped cell. The clip
        // comes before the background and the click handling, so the placeholder and the ripple
        // keep the rounded corners.
        val shapedModifier = Modifier
            .sharedElement(rememberSharedState(item.sharedKey))
            .fillMaxHeight()
            .sizeIn(minWidth = 72.dp, minHeight = 48.dp)
            .clip(RoundedCornerShape(8.dp))
        val colors = LocalAppColors.current
            ?: LocalAppColorsFactory.current.create(LocalThemeMode.current ?: systemThemeMode())
        val clickableModifier = shapedModifier
            .background(colors.placeholder)
            .combinedClickable(
                onLongClick = {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    onLongClick()
                },
                onClick = onClick
            )
        // Once loaded, the thumbnail takes the image's own aspect ratio
        val aspectModifier = (painterState as? AsyncImagePainter.State.Success)?.let {
            val size = it.painter.intrinsicSize
            Modifier.aspectRatio(size.width / size.height)
        } ?: Modifier
        Image(
            painter = painter,
            contentDescription = "contentDescription",
            modifier = clickableModifier.then(aspectModifier),
            contentScale = ContentScale.Crop
        )
        // Drawn after the image, so the indicator sits on top of it.
        if (item.isLoading) {
            LoadingIndicator()
        }
    }
}

@Composable
fun SharedElementScope.MediaGallery(
    items: ImmutableList<HistoryItem>,
    hasMore: Boolean,
    onLoadMore: () -> Unit,
    onItemClick: (HistoryItem) -> Unit,
    onItemLongClick: (HistoryItem) -> Unit,
    modifier: Modifier
) {
    // Captured for the same reason as in HistoryContent: the thumbnails are composed inside grid
    // lambdas.
    val scope = this
    Column(modifier = modifier) {
        val title = stringResource(2131821900)
        val color = themeColors().textPrimary
        val style = themeTypography().titleMedium
        Text(
            text = title,
            modifier = Modifier
                .heightIn(min = 48.dp)
                .padding(horizontal = 16.dp)
                .wrapContentHeight(Alignment.CenterVertically),
            color = color,
            style = style
        )
        // Up to 20 items use one row, more use two
        val singleRow = items.size <= 20
        HorizontalGrid(
            GridCells.Fixed(if (singleRow) 1 else 2),
            Modifier.height(if (items.isEmpty()) 0.dp else if (singleRow) 98.dp else 224.dp),
            null,
            PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp),
            false,
            Arrangement.spacedBy(6.dp),
            6.dp,
            null,
            false,
            null
        ) {
            items(items.size) { index ->
                val item = items[index]
                scope.MediaThumbnail(item, { onItemClick(item) }, { onItemLongClick(item) })
            }
            if (hasMore) {
                item {
                    // Keyed on Unit, this fires once each time the footer item enters composition,
                    // so scrolling it away and back requests another page.
                    LaunchedEffect(Unit) { onLoadMore() }
                    LoadingFooter(Modifier)
                }
            }
        }
    }
}

@Composable
fun HistoryDivider(modifier: Modifier) {
    val colors = LocalAppColors.current
        ?: LocalAppColorsFactory.current.create(LocalThemeMode.current ?: systemThemeMode())
    // A hairline is one physical pixel whatever the screen density.
    HorizontalDivider(modifier = modifier, thickness = Dp.Hairline, color = colors.divider)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HistoryItemActionsSheet(
    item: HistoryItem,
    onDismissRequest: () -> Unit,
    onPinClick: () -> Unit,
    onEditClick: () -> Unit,
    onDeleteClick: () -> Unit,
    isPinned: Boolean = true
) {
    val colors = LocalAppColors.current
        ?: LocalAppColorsFactory.current.create(LocalThemeMode.current ?: systemThemeMode())
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = rememberModalBottomSheetState(),
        containerColor = colors.sheetBackground
    ) {
        PinOptionRow(isPinned, onPinClick, Modifier)
        EditOptionRow(onEditClick, Modifier)
        DeleteOptionRow(onDeleteClick, Modifier)
    }
}

@Composable
fun LoadingFooter(modifier: Modifier) {
    // The two paddings add up: 8dp on every side plus 16dp more at the bottom, which makes 24dp
    // below the indicator.
    Box(modifier = modifier.padding(8.dp).padding(bottom = 16.dp)) {
        val colors = LocalAppColors.current
            ?: LocalAppColorsFactory.current.create(LocalThemeMode.current ?: systemThemeMode())
        LoadingIndicator(Modifier.size(32.dp), colors.placeholder)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MediaActionsSheet(onDismissRequest: () -> Unit, onDeleteClick: () -> Unit) {
    val colors = LocalAppColors.current
        ?: LocalAppColorsFactory.current.create(LocalThemeMode.current ?: systemThemeMode())
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = rememberModalBottomSheetState(),
        containerColor = colors.sheetBackground
    ) {
        DeleteOptionRow(onDeleteClick, Modifier)
    }
}

@Composable
fun DeleteOptionRow(onClick: () -> Unit, modifier: Modifier) {
    val label = stringResource(2131821642)
    val contentDescription = stringResource(2131821642)
    SheetOptionRow(AppIcons.Delete, label, contentDescription, onClick, modifier, true)
}

@Composable
fun PinOptionRow(isPinned: Boolean, onClick: () -> Unit, modifier: Modifier) {
    // The label switches with isPinned, and the same string serves as the content description.
    val label = stringResource(if (isPinned) 2131820814 else 2131820812)
    SheetOptionRow(AppIcons.Pin, label, label, onClick, modifier)
}

@Composable
fun EditOptionRow(onClick: () -> Unit, modifier: Modifier) {
    SheetOptionRow(AppIcons.Edit, stringResource(2131821644), stringResource(2131821644), onClick, modifier)
}

@Composable
fun ShareOptionRow(onClick: () -> Unit, modifier: Modifier) {
    SheetOptionRow(AppIcons.Share, stringResource(2131822577), stringResource(2131822577), onClick, modifier)
}

@Composable
fun TitleRow(
    text: String,
    modifier: Modifier,
    trailing: @Composable () -> Unit = {},
    onClick: (() -> Unit)? = null
) {
    // Click handling is added only when onClick is given, so a plain title has no ripple or click
    // semantics. Since it comes before the padding, the padded area responds to taps too.
    Row(
        modifier = modifier
            .heightIn(min = 48.dp)
            .ifNotNull(onClick) { clickable(onClick = it) }
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val color = themeColors().textPrimary
        val style = themeTypography().titleMedium
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = color,
            style = style
        )
        trailing()
    }
}
