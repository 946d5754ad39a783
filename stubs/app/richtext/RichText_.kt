// Stands in for compose-richtext's RichTextScope and its Table (a header part and a body part, each built with row { cell { } }) under the names the markdown renderer uses; the table is drawn by app.chart's renderBarChart.
package app.richtext

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chart.TableBodyBuilder
import app.chart.renderBarChart

typealias RichTextScope = com.halilibo.richtext.ui.RichTextScope

@Composable
fun RichTextScope.Table(
    modifier: Modifier?,
    headerRows: TableBodyBuilder.() -> Unit,
    bodyRows: TableBodyBuilder.() -> Unit,
) {
    val header = TableBodyBuilder().apply(headerRows).rows.firstOrNull()
    renderBarChart(
        modifier ?: Modifier,
        header?.let { first -> { first.row.cells.forEach { cell(it) } } },
        bodyRows,
    )
}
