/*
 * Shows a horizontally scrolling row of personality cards and reports which card the user taps.
 * PersonalityList lays out one PersonalityItem per entry and, on first composition, scrolls to the
 * entry whose selected flag is set. Each card reads only the Personality it is given: selected
 * drives the border, the animated background and the content colour, while searchEnabled, kids and
 * mature add badges. The row never changes selection itself; the caller gets the tapped entry
 * through onSelect and must pass back an updated list.
 */
package app.personality

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import grok.voice.Personality
import app.personality.type.PersonalityType
import app.ui.components.SmallHorizontalSpacer
import app.ui.icons.AppIcon
import app.ui.resources.PainterResource
import app.ui.theme.AppTheme

/**
 * Eight built-in entries with exactly one selected: the UNHINGED entry is built unselected and
 * then copied with selected = true. PersonalityList scrolls to this entry at start, index 4. Four
 * entries are mature and four are searchEnabled; none is kids.
 */
private val PERSONALITIES = listOf(
    Personality(PersonalityType.ASSISTANT.id, "Assistant", searchEnabled = true, selected = false, mature = false, kids = false),
    Personality(PersonalityType.THERAPIST.id, "\"Therapist\"", searchEnabled = false, selected = false, mature = false, kids = false),
    Personality(PersonalityType.ROMANTIC.id, "Romantic", searchEnabled = false, selected = false, mature = true, kids = false),
    Personality(PersonalityType.SEXY.id, "Sexy", searchEnabled = false, selected = false, mature = true, kids = false),
    Personality(PersonalityType.UNHINGED.id, "Unhinged", searchEnabled = true, selected = false, mature = true, kids = false)
        .copy(selected = true),
    Personality(PersonalityType.DOCTOR.id, "Grok \"Doc\"", searchEnabled = true, selected = false, mature = false, kids = false),
    Personality(PersonalityType.ARGUMENTATIVE.id, "Argumentative", searchEnabled = true, selected = false, mature = true, kids = false),
    Personality(PersonalityType.TRANSLATOR.id, "Translator", searchEnabled = false, selected = false, mature = false, kids = false),
)

/**
 * One card. Height uses IntrinsicSize.Max so the card takes its tallest child's height, which lets
 * the fillMaxSize selection background cover the whole card.
 */
@Composable
fun PersonalityItem(
    personality: Personality,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Sets the border (2.dp accent when selected, 1.dp border colour otherwise) and contentColor
    // below.
    val selected = personality.selected
    // clip comes before clickable, so the touch feedback stays inside the card shape.
    Box(
        modifier = modifier
            .clip(AppTheme.shapes.card)
            .widthIn(min = 100.dp)
            .wrapContentHeight()
            .height(IntrinsicSize.Max)
            .clickable { onClick() }
            .background(AppTheme.colors.cardBackground, AppTheme.shapes.card)
            .border(
                if (selected) 2.dp else 1.dp,
                if (selected) AppTheme.colors.accent else AppTheme.colors.border,
                AppTheme.shapes.card
            )
    ) {
        // Animates the selection background in and out when selected flips between compositions,
        // instead of swapping it at once.
        AnimatedVisibility(visible = personality.selected, modifier = Modifier.fillMaxSize()) {
            PersonalitySelectionBackground(personality)
        }
        // The search badge sits at the top-end corner in a fixed blue that does not follow the
        // theme.
        if (personality.searchEnabled) {
            AppIcon(
                PainterResource(R.drawable.btn_voice_copy, false),
                contentDescription = null,
                modifier = Modifier.padding(12.dp).size(18.dp).align(Alignment.TopEnd),
                tint = Color(0xFF5A99FF)
            )
        }
        // The kids caption is aligned to the same top-end corner as the search badge.
        if (personality.kids) {
            Text(
                text = stringResource(R.string.voice_royalty_title),
                modifier = Modifier.padding(12.dp).align(Alignment.TopEnd),
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.caption
            )
        }
        // Shared by the type icon and the title, so both change colour together with selection.
        val contentColor = if (selected) AppTheme.colors.accent else AppTheme.colors.textSecondary
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp, bottom = 10.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Icon per personality type, following the enum's declaration order
            val iconResource = when (PersonalityType.fromId(personality.id)?.ordinal) {
                // Chosen by enum ordinal, not id. An id that fromId does not resolve (null) shares
                // ordinal 0's drawable. Ordinals 1 to 14 map to fixed resources, and an ordinal
                // above 14 falls to the else branch and throws while composing.
                null, 0 -> PainterResource(R.drawable.drawer_icon, false)
                1 -> PainterResource(2131230974, false)
                2 -> PainterResource(2131230955, false)
                3 -> PainterResource(2131230982, false)
                4 -> PainterResource(2131230979, false)
                5 -> PainterResource(2131230937, false)
                6 -> PainterResource(2131230972, false)
                7 -> PainterResource(2131230963, false)
                8 -> PainterResource(2131230981, false)
                9 -> PainterResource(2131230964, false)
                10 -> PainterResource(2131230965, false)
                11 -> PainterResource(2131230951, false)
                12 -> PainterResource(2131230978, false)
                13 -> PainterResource(2131230959, false)
                14 -> PainterResource(2131230960, false)
                else -> throw NoWhenBranchMatchedException()
            }
            // Untinted drawables still take contentColor here.
            AppIcon(
                iconResource,
                contentDescription = null,
                tint = contentColor
            )
            // Both texts use alignByBaseline so the title and the smaller "18+" label share a
            // baseline despite different text styles.
            Row {
                // Localized title per personality type; unknown types fall back to the given name
                val titleRes: Int? = when (PersonalityType.fromId(personality.id)?.ordinal) {
                    // A null type gives no resource, so the title falls back to defaultName. For
                    // example, an unrecognised id with defaultName "Assistant" shows "Assistant"
                    // as written in the list.
                    null -> null
                    0 -> 2131820958
                    1 -> 2131820987
                    2 -> 2131820963
                    3 -> 2131820993
                    4 -> 2131820991
                    5 -> 2131820956
                    6 -> 2131820981
                    7 -> 2131820961
                    8 -> 2131820992
                    9 -> 2131820977
                    10 -> 2131820980
                    11 -> 2131820960
                    12 -> 2131820990
                    13 -> 2131820974
                    14 -> 2131820975
                    else -> throw NoWhenBranchMatchedException()
                }
                // stringResource is only called when a resource id exists.
                val localizedName = if (titleRes != null) stringResource(titleRes) else null
                Text(
                    text = localizedName ?: personality.defaultName,
                    modifier = Modifier.alignByBaseline(),
                    color = contentColor
                )
                // Mature entries get a spacer and an "18+" label after the title.
                if (personality.mature) {
                    SmallHorizontalSpacer()
                    Text(
                        text = "18+",
                        modifier = Modifier.alignByBaseline(),
                        color = AppTheme.colors.textSecondary,
                        style = AppTheme.typography.label
                    )
                }
            }
        }
    }
}

/**
 * Lazy row of cards. Tapping a card passes that same Personality to onSelect.
 */
@Composable
fun PersonalityList(
    personalities: List<Personality>,
    modifier: Modifier = Modifier,
    onSelect: (Personality) -> Unit,
) {
    // Remembered so the LaunchedEffect below can scroll the same state the row uses.
    val listState = rememberLazyListState()
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        state = listState,
        contentPadding = PaddingValues(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally)
    ) {
        items(personalities) { personality ->
            PersonalityItem(personality = personality, onClick = { onSelect(personality) })
        }
    }
    // scrollToItem takes its offset in pixels, so the screen height is converted from dp. For
    // example, 800 dp at density 2.0 gives 1600 px, so scrollOffset becomes -160.
    val screenHeight = with(LocalDensity.current) { LocalConfiguration.current.screenHeightDp.dp.toPx() }
    // Initial scroll is shifted back by a tenth of the screen height
    val scrollOffset = -(screenHeight * 0.1f).toInt()
    // Keyed on Unit, so this runs once when the list enters composition. A selection that changes
    // later does not scroll the row again.
    LaunchedEffect(Unit) {
        // indexOfFirst returns -1 when no entry is selected, and the check below then skips
        // scrolling. With duplicates, the first selected entry wins.
        val selectedIndex = personalities.indexOfFirst { it.selected }
        if (selectedIndex >= 0) {
            listState.scrollToItem(selectedIndex, scrollOffset)
        }
    }
}

/** The personality choice of the conversation's input. */
object PersonalityPicker {
    /** The personalities defined here, the default one selected. */
    val personalities: List<Personality> get() = PERSONALITIES

    /** [PersonalityList] for callers in compiled form: [items] in a row, [onSelect] told the one chosen. */
    @JvmStatic
    fun show(changed: Int, onSelect: (Any?) -> Any?, items: List<Personality>, composer: Any?, modifier: Modifier?) =
        composeutil.composeIn(composer) { PersonalityList(items, modifier ?: Modifier, onSelect = { onSelect(it) }) }
}
