/*
 * Renders the reasoning part of a chat turn with Compose: a collapsible header, a scrollable list
 * of reasoning sections and their steps, and rows of source labels with icons, plus a year-picker
 * bottom sheet and two autofill hint helpers. QuestionItem is the entry point. It draws a header
 * whose title depends on streaming state and, when thinking.expanded is set, embeds
 * SurveyQuestionCard. That card emits one title row per section and one ResponseAvatarRow or
 * ThoughtTextBlock per step. buildSourceLabel supplies the same source text to the avatar rows and
 * to the streaming header title, and app colors resolve through LocalAppColors with a fallback to
 * the colors provider.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package survey.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AndroidContentType
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.appearance.LocalAppearance
import app.chat2.AgentMessage
import app.chat2.ChatSource
import app.chat2.ConversationTurn as DeepSearchResult
import app.chat2.ResponseKind
import app.chat2.SourceKind
import app.chat2.ThoughtText
import app.components.ContentSurface
import app.design.designColors
import app.design.designShapes
import app.design.designTypography
import Fb.b_2 as AppIcon
import app.icons.AppIconImage
import Fb.a_2 as AppIcons
import app.markdown.MarkdownText
import app.markdown.currentAppearance
import app.theme.LocalAppColors
import app.theme.LocalAppColorsProvider
import app.thinking.ThinkingStepCount
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock

/**
 * Bottom sheet listing every year in the range, newest first. A tap stores the year, reports it
 * through onYearSelected and then calls onDismiss, so one tap both selects and closes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun YearPickerDialog(
    onDismiss: () -> Unit,
    onYearSelected: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // Starts at 2000 and is used only for the initial scroll position. rememberLazyListState reads
    // its arguments only on first composition, so later assignments do not move the list.
    var selectedYear by remember { mutableIntStateOf(2000) }
    // Years from 2024 down to 1900
    val years = (1900..2024).reversed().toList()
    // In the reversed list 2000 sits at index 2024 - 2000 = 24. takeIf turns a -1 from indexOf
    // (year outside the range) into index 0, and -160 is passed as the initial scroll offset.
    val listState = rememberLazyListState(years.indexOf(selectedYear).takeIf { it >= 0 } ?: 0, -160)
    // Skipping the partially expanded state makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Uses LocalAppColors when it is provided; otherwise builds colors from the provider with the
    // local appearance, falling back to currentAppearance().
    val appColors = LocalAppColors.current
        ?: LocalAppColorsProvider.current.colors(LocalAppearance.current ?: currentAppearance())
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = sheetState,
        shape = MaterialTheme.shapes.large,
        containerColor = appColors.background,
    ) {
        LazyColumn(state = listState) {
            items(years) { year ->
                Text(
                    text = year.toString(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // State is updated first, then the caller is notified, then the sheet
                            // is dismissed.
                            selectedYear = year
                            onYearSelected(year)
                            onDismiss()
                        },
                )
            }
        }
    }
}

/**
 * Wraps a single autofill hint in a one-element set; autofillHints below unwraps it back into an
 * array.
 */
fun wrapTextList(text: String): ContentType = AndroidContentType(setOf(text))

/**
 * Draws a source's label followed by an icon chosen by the source's kind.
 */
@Composable
fun ResponseAvatarRow(source: ChatSource) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(contentAlignment = Alignment.Center) {
            ContentSurface(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 1.dp)
                    .padding(start = 18.dp),
            ) {
                Text(text = buildSourceLabel(source))
            }
        }
        // SEARCH and BROWSE each map to their own icon, and every other kind falls back to
        // AppIcons.Globe.
        val icon = when (source.kind) {
            SourceKind.SEARCH -> AppIcons.Search
            SourceKind.BROWSE -> AppIcon(2131230942, true)
            else -> AppIcons.Globe
        }
        // Same color fallback chain as in YearPickerDialog.
        val appColors = LocalAppColors.current
            ?: LocalAppColorsProvider.current.colors(LocalAppearance.current ?: currentAppearance())
        // The 21dp box minus 3dp padding on each side leaves 15dp of drawn icon, tinted with
        // iconTint and given no content description.
        AppIconImage(
            icon,
            null,
            Modifier
                .size(21.dp)
                .padding(3.dp),
            appColors.iconTint,
        )
    }
}

/**
 * Section title row on the surface color, with 4dp of top padding plus 8dp of vertical padding on
 * the text.
 */
@Composable
fun MultilineText(
    text: String,
) {
    Row(
        modifier = Modifier
            .background(designColors().surface)
            .fillMaxWidth()
            .padding(top = 4.dp),
        verticalAlignment = Alignment.Bottom,
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(vertical = 8.dp),
            color = designColors().textPrimary,
            style = designTypography().body,
        )
    }
}

/**
 * Joins the thought's lines with newlines and renders them as a single markdown block.
 */
@Composable
fun ThoughtTextBlock(
    text: ThoughtText,
    modifier: Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        MarkdownText(text.lines.joinToString("\n"), false, false, true)
    }
}

/**
 * Lazy list of reasoning sections, capped at maxHeight so it scrolls inside its parent rather than
 * growing without limit.
 */
@Composable
fun SurveyQuestionCard(
    maxHeight: Dp,
    thinking: AgentMessage,
    modifier: Modifier,
    listState: LazyListState = rememberLazyListState(),
    onDecisionClicked: (String, Boolean) -> Unit,
) {
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(max = maxHeight),
        state = listState,
        contentPadding = PaddingValues(horizontal = 16.dp),
        userScrollEnabled = true,
    ) {
        // Each section adds one title item and then one item per step. A null title shows as an
        // empty string, and null steps add no step items.
        thinking.sections.forEach { section ->
            item { MultilineText(section.title.orEmpty()) }
            items(section.steps.orEmpty()) { step ->
                when (step) {
                    is ChatSource -> ResponseAvatarRow(step)
                    is ThoughtText -> ThoughtTextBlock(step, Modifier)
                }
            }
        }
    }
}

/**
 * Shows value through MarkdownText. Until the effect first runs, the text is the placeholder
 * string resource and visible is true.
 */
@Composable
fun ValidatedTextField(
    value: String,
    modifier: Modifier,
) {
    val placeholder = stringResource(2131820952)
    var displayedText by remember { mutableStateOf(placeholder) }
    var visible by remember { mutableStateOf(true) }
    var animationJob by remember { mutableStateOf<Job?>(null) }
    val scope = rememberCoroutineScope()
    // The effect restarts on every new value and cancels the previous job before launching, so
    // only the latest value is applied.
    LaunchedEffect(value) {
        animationJob?.cancel()
        animationJob = scope.launch {
            visible = false
            displayedText = value
            visible = true
        }
    }
    MarkdownText(displayedText, true, true, true, modifier, visible)
}

/**
 * Header and optional body for a turn's reasoning. The shown code holds no expansion state of its
 * own: it reads thinking.expanded, so onHeaderClick's handler must change that for the arrow and
 * body to change.
 */
@Composable
fun QuestionItem(
    item: DeepSearchResult,
    isActive: Boolean,
    modifier: Modifier = Modifier,
    maxHeight: Dp = 400.dp,
    onHeaderClick: () -> Unit = {},
    onDecisionClicked: (String, Boolean) -> Unit,
) {
    val thinking = item.thinking
    // Nothing is drawn unless the turn has thinking, is not failed and is a TEXT_RESPONSE.
    if (thinking != null && !item.isFailed() && item.kind == ResponseKind.TEXT_RESPONSE) {
        Column(
            modifier = modifier
                .padding(bottom = 12.dp)
                .clip(designShapes().medium)
                .clickable { onHeaderClick() }
                .fillMaxWidth()
                .animateContentSize(),
        ) {
            Column {
                var now by remember { mutableStateOf(Clock.System.now()) }
                val startedAt = thinking.startedAt
                LaunchedEffect(item.isStreaming(), startedAt) {
                    now = Clock.System.now()
                }
                val sections = thinking.sections
                val expanded = thinking.expanded
                // Collapsed and streaming with a start time gives the latest step. For example, a
                // last ThoughtText line "- Reading docs" yields "Reading docs", and a ChatSource
                // with query "x" and no url yields Searching for "x". Streaming without that gives
                // one resource string, and a finished turn gives another.
                val title = if (!expanded && item.isStreaming() && startedAt != null) {
                    // Latest step of the last section while the answer is still streaming
                    val latest = sections.lastOrNull()?.let { section ->
                        when (val step = section.steps?.lastOrNull()) {
                            // A null step covers both null and empty step lists. The trailing
                            // elvis also falls back to the section title when a ThoughtText has no
                            // lines.
                            null -> section.title
                            is ChatSource -> buildSourceLabel(step)
                            is ThoughtText -> step.lines.lastOrNull()?.removePrefix("- ")
                        } ?: section.title
                    }
                    latest ?: stringResource(2131820952)
                } else if (item.isStreaming()) {
                    stringResource(2131820952)
                } else {
                    stringResource(2131820955)
                }
                // The Box lets the arrow and step count overlay the title row.
                Box {
                    Row(
                        modifier = Modifier
                            .background(designColors().surfaceVariant, designShapes().medium)
                            .padding(start = 0.dp, end = 12.dp)
                            .padding(vertical = 2.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The row has 12dp of end padding and the label adds 26dp, so the label
                        // stops 38dp from the edge. The arrow spans 12dp to 30dp from the edge,
                        // which leaves an 8dp gap.
                        val labelModifier = Modifier
                            .weight(1f)
                            .padding(vertical = 6.dp)
                            .padding(end = 26.dp)
                        // A streaming title goes through ValidatedTextField capped at maxHeight; a
                        // finished one is plain body text.
                        if (item.isStreaming()) {
                            ValidatedTextField(title, labelModifier.sizeIn(maxHeight = maxHeight))
                        } else {
                            Text(
                                text = title,
                                modifier = labelModifier,
                                style = designTypography().body,
                            )
                        }
                    }
                    // The arrow reflects thinking.expanded: collapse when open, expand when
                    // closed.
                    AppIconImage(
                        if (expanded) AppIcons.CollapseArrow else AppIcons.ExpandArrow,
                        null,
                        Modifier
                            .align(Alignment.CenterEnd)
                            .padding(vertical = 10.dp)
                            .padding(end = 12.dp)
                            .size(18.dp),
                        designColors().iconTint,
                    )
                    // Counts only the steps of the last section, or 0 when there are no sections
                    // or steps.
                    ThinkingStepCount(sections.lastOrNull()?.steps?.size ?: 0, isActive)
                }
            }
            // The body sits inside the clickable column, so animateContentSize animates the height
            // change when it appears or disappears.
            if (thinking.expanded) {
                SurveyQuestionCard(
                    maxHeight,
                    thinking,
                    modifier = Modifier
                        .clip(designShapes().medium)
                        .background(designColors().surface)
                        .border(0.dp, designColors().border, designShapes().medium),
                    onDecisionClicked = onDecisionClicked,
                )
            }
        }
    }
}

/**
 * Flow of source rows limited to three lines, with a "+N" indicator for the items that do not fit.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ExpandableSection(
    sources: List<ChatSource>,
) {
    // An empty list draws nothing, not even the padded row.
    if (sources.isEmpty()) return
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 1.dp)
            .padding(vertical = 4.dp)
            .padding(start = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Remembered per composition: tapping the indicator sets it to Int.MAX_VALUE, which shows
        // every line for as long as this composable stays in the composition.
        val maxLines = remember { mutableIntStateOf(3) }
        FlowRow(
            modifier = Modifier
                .animateContentSize()
                .padding(start = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            maxLines = maxLines.intValue,
            overflow = FlowRowOverflow.expandIndicator {
                // shownItemCount comes from the overflow scope. With 10 sources and 6 shown, the
                // indicator reads "+4".
                Text(
                    text = "+${sources.size - shownItemCount}",
                    modifier = Modifier.clickable { maxLines.intValue = Int.MAX_VALUE },
                )
            },
        ) {
            sources.forEach { source -> ResponseAvatarRow(source) }
        }
    }
}

/**
 * A ContentType that is not an AndroidContentType makes the cast throw ClassCastException.
 */
fun autofillHints(contentType: ContentType): Array<String> =
    (contentType as AndroidContentType).androidAutofillHints.toTypedArray()

/**
 * A source with a url reads as browsing the query in that url; without one it reads as searching
 * for the query. For example, query "kotlin" with url null gives Searching for "kotlin".
 */
fun buildSourceLabel(source: ChatSource): String =
    if (source.url != null) {
        "Browsing \"${source.query}\" in ${source.url}"
    } else {
        "Searching for \"${source.query}\""
    }
