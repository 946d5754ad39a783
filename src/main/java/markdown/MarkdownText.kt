package markdown

import app.chart.VoiceSessionConfig
import app.compose.CommonMarkdownParseOptions
import composeutil.composeIn
import functions.ContentSlot
import options.ChartOptions
import styles.MarkdownTheme

/** A markdown text as compiled-form code calls it. */
object MarkdownText {
    /** Draws [text] through the app's markdown text (parsed and rendered as an answer's is). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun render(
        config: VoiceSessionConfig, text: String, parseOptions: CommonMarkdownParseOptions, chartOptions: ChartOptions, leading: ContentSlot,
        trailing: ContentSlot, theme: MarkdownTheme, composer: Any?, changed: Int, defaults: Int,
    ) = composeIn(composer) { app.markdown.MarkdownText(text, isStreaming = false, isSelectable = false, isFirst = false) }
}
