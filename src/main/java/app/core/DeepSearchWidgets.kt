package app.core

import androidx.compose.material3.Text
import app.chat.dispatch.o_2
import composeutil.composeIn

/** The deep search section's parts for compiled-form callers (BaseDecoder.DeepSearchSection). */
object DeepSearchWidgets {
    /** How many sources the last step found; the first message's summary says so in full. */
    @JvmStatic
    fun SourcesSummary(count: Int, changed: Int, composer: o_2, isFirst: Boolean) =
        composeIn(composer) { Text(if (isFirst) "Found $count sources" else "$count sources") }
}
