/*
 * Builds a table from header and body row builders. Rows are collected once per builder lambda,
 * wrapped into a grid of composable cells, and passed to TableLayout together with a column-width
 * layout and a border drawer. Style fields come from the resolved current style, and the border
 * colour falls back to the content colour.
 */
package app.chart

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import kotlin.math.max
import kotlin.math.roundToInt

val DefaultHeaderTextStyle: TextStyle = TextStyle(fontWeight = FontWeight.Bold)
val DefaultCellPadding = 8.sp
val DefaultBorderColor: Color = Color.Unspecified
val DefaultColumnWidth: ColumnWidth = FillColumnWidth
val DefaultTableDecoration: TableDecoration = TableDecoration

/**
 * Lays out a table with an optional header row and the rows built by [bodyRows], styled by the
 * current table style. Header cells use the base text style merged with the header style.
 * Fixed-width columns make the table scroll horizontally; an unspecified border colour falls
 * back to the current content colour.
 */
@Composable
public fun TextScope.renderBarChart(
    modifier: Modifier = Modifier,
    headerRow: (TableRowBuilder.() -> Unit)? = null,
    bodyRows: TableBodyBuilder.() -> Unit,
) {
    // These !! assertions throw if the resolved style lacks a table style or one of its fields.
    val style = currentStyle().resolveDefaults().tableStyle!!
    var borderColor = currentContentColor()
    val header =
        remember(headerRow) {
            // Rebuilt only when a different lambda instance is passed; a null builder gives no
            // header row.
            headerRow?.let { TableRowBuilder().apply(it).row }
        }
    val rows =
        remember(bodyRows) {
            TableBodyBuilder().apply(bodyRows).rows.map { it.row }
        }
    val columnCount =
        remember(header, rows) {
            // A 3-cell header with body rows of 2 and 4 cells gives 4 columns; no header and no
            // rows gives 0.
            max(header?.cells?.size ?: 0, rows.maxByOrNull { it.cells.size }?.cells?.size ?: 0)
        }
    val headerStyle = currentTextStyle().merge(style.headerTextStyle)
    // Padding is kept in sp, so it is converted to dp with the current density before use.
    val cellPadding = with(LocalDensity.current) { style.cellPadding!!.toDp() }
    val cellModifier = Modifier.tableCell().padding(cellPadding)
    val cells =
        remember(header, rows, cellModifier) {
            buildList<List<@Composable () -> Unit>> {
                // Header cells go in first, so the header is row 0 of the grid whenever hasHeader
                // is true.
                if (header != null) {
                    add(
                        header.cells.map { cell ->
                            @Composable {
                                // Only header cells get the merged header style; body cells keep
                                // the inherited one.
                                val provideTextStyle = textStyleProvider()
                                provideTextStyle(headerStyle) {
                                    TextBlock(modifier = cellModifier, children = cell)
                                }
                            }
                        },
                    )
                }
                for (row in rows) {
                    add(
                        row.cells.map { cell ->
                            @Composable { TextBlock(modifier = cellModifier, children = cell) }
                        },
                    )
                }
            }
        }
    val columnWidth = style.columnWidth!!
    val borderWidth = style.borderStrokeWidth!!
    val density = LocalDensity.current
    val columnsLayout: ColumnsLayout =
        remember(columnWidth, borderWidth, density) {
            // Fixed widths become whole pixels, for example 100.6px rounds to 101; fill layouts
            // take the border width instead.
            when (columnWidth) {
                is FillColumnWidth -> FillColumnsLayout(borderWidth)
                is FixedColumnWidth ->
                    FixedColumnsLayout(with(density) { columnWidth.width.toPx() }.roundToInt())
            }
        }
    val tableModifier =
        if (columnWidth is FixedColumnWidth) modifier.horizontalScroll(rememberScrollState()) else modifier
    val styleBorderColor = style.borderColor!!
    // A specified style colour overrides the content colour picked up at the start.
    if (styleBorderColor.isSpecified) {
        borderColor = styleBorderColor
    }
    val hasHeader = header != null
    val drawBorders = remember(borderColor, style) { TableBorderDrawer(borderColor, style) }
    TableLayout(columnCount, cells, hasHeader, drawBorders, borderWidth, columnsLayout, tableModifier)
}
