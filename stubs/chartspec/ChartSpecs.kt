// Plain stand-in for the chart binder's axis and legend specs (see app.chart's ChartBinder_); only passed on.
package chartspec

class ChartAxisSpec

class ChartLegendSpec
