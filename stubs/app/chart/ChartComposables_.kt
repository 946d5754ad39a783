// Plain stand-in for a chart layer composable that ComposableDispatch's kind 0 restarts (not identified beyond its shape:
// the chart's state, an index and content): it draws its content.
package app.chart

object ChartComposables {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun drawChartLayer(state: ChartState, index: Int, content: lambdas.ComposableLambda, composer: Any?, changed: Int) {
        content.invoke(composer, 0)
    }
}
