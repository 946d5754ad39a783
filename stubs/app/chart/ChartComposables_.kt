// Plain stand-in for a chart overlay composable that ComposableSlotDispatch's kind 0 restarts (not identified beyond its
// shape: the chart's state, which has no member): it draws nothing.
package app.chart

object ChartComposables {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun drawChartOverlay(state: ChartState, composer: Any?, changed: Int) = Unit
}
