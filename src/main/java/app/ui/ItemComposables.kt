/*
 * Composables for a task screen: a modal bottom sheet, a title text, a lazy list of task entries
 * and one item row. showSheet and showCard each collect analytics.state, so they recompose
 * whenever it emits. showSheet hands the collected state to SheetContent, and showCard passes the
 * entries together with the whole state to taskEntries.
 */
package app.ui

import F1.V0_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.components.ListRow
import app.style.defaultFontSettings
import app.tasks.TextUtils2
import app.tasks.formatDate
import app.theme.LocalAppTypography
import app.theme.LocalFontSettings
import app.theme.LocalTypographyFactory
import com.google.android.gms.internal.play_billing.h_2
import app.ui.snackbar.f_2
import java.text.DecimalFormat
import kotlin.time.DurationUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import l3.z_2

/**
 * The pattern keeps at most two fraction digits and drops trailing zeros, so 2.5 formats as "2.5"
 * and 3.0 as "3".
 */
val decimalFormat = DecimalFormat ( "#.##" )

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showSheet(analytics: Analytics, modifier: Modifier = Modifier) {
    val state by analytics.state.collectAsState()
    ModalBottomSheet(
        onDismissRequest = analytics::onDismissRequest,
        modifier = V0_2.i(modifier),
        sheetState = h_2.W(),
        containerColor = f_2.b(),
    ) {
        SheetContent(analytics, state)
    }
}

@Composable
fun showText(text: String, modifier: Modifier = Modifier) = Text(
    text = text,
    modifier = modifier.fillMaxWidth().padding(top = 12.dp).padding(horizontal = 16.dp),
    fontWeight = z_2.o0,
    // Falls back to building the typography from the font settings when none is provided
    style = (LocalAppTypography.current
        ?: LocalTypographyFactory.current.create(LocalFontSettings.current ?: defaultFontSettings())).titleStyle,
)

@Composable
fun showCard(analytics: Analytics, modifier: Modifier) {
    val state by analytics.state.collectAsState()
    val entries = state.entries
    LazyColumn(modifier = modifier) {
        // taskEntries gets the full state as well as its entries.
        taskEntries(entries, state, analytics)
    }
}

@Composable
fun showItem(item: TextUtils2, modifier: Modifier) {
    // The instant is converted in the device's current time zone, so the same createdAt can show a
    // different date in another zone.
    val date = item.createdAt?.let { formatDate(it.toLocalDateTime(TimeZone.currentSystemDefault()).date) }
    // The duration is shown as fractional seconds, so 1500 ms becomes 1.5 and is formatted as
    // "1.5".
    val duration = item.duration?.let { decimalFormat.format(it.toDouble(DurationUnit.SECONDS)) }
    // Date and duration joined by a middle dot; either one alone when the other is missing
    val subtitle = if (date != null && duration != null) "$date \u00b7 $duration" else date ?: duration ?: ""
    ListRow(item.title, subtitle, modifier, leadingContent = { TaskThumbnail(item) })
}
