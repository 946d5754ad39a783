// Plain stand-ins for the chart composables that ComposableDispatch's kind 0 and ComposableSlotDispatch's kind 0 restart (not
// identified beyond their shapes): the chart layer (the chart's state, an index and content) draws its content, the overlay
// (the chart's state alone, which has no member) nothing.
package app.chart

object ChartComposables {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun drawChartLayer(state: ChartState, index: Int, content: lambdas.ComposableLambda, composer: Any?, changed: Int) {
        content.invoke(composer, 0)
    }

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun drawChartOverlay(state: ChartState, composer: Any?, changed: Int) = Unit
}
