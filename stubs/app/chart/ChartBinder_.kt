// Plain stand-in for the chart binder that ContentLambda's kind 0 restarts (a library's composable, not identified
// beyond its shape: state, series, axis and legend specs, items, an index and content) and its state and series
// types; nothing in the code makes them, and it draws nothing.
package app.chart

import app.chat.dispatch.Composer
import chartspec.ChartAxisSpec
import chartspec.ChartLegendSpec

class ChartState

enum class ChartSeries

object OneTimeLinkTokenHolder {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun bind(
        state: ChartState, series: ChartSeries, axis: ChartAxisSpec, legend: ChartLegendSpec, items: List<*>,
        index: Int, content: lambdas.ComposableLambda, composer: Composer, changed: Int, defaults: Int,
    ) {
    }
}
