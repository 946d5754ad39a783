package chart

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.currentComposer
import composeutil.composeIn
import lambdas.ComposableLambda

/** Where a chart is drawn for a voice session (ComposableCallSite kind 1): the chart's content in a box. */
object ChartHost {
    @JvmStatic
    fun renderChart(config: app.chart.VoiceSessionConfig, flag: Boolean, content: ComposableLambda, composer: Any?, changed: Int) =
        composeIn(composer) { Box { content.invoke(currentComposer, 0) } }
}
