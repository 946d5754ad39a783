// Stands in for the pieces of compose-richtext (the newer release the app bundles; the served ones, up to 1.0.0-alpha05, lack column widths and a gutter's content padding) that the table and the block-quote gutter use under the names app.chart gives them: the scope, its style and text style, the table's row builders, column widths and layout (its cells measured through ColumnSizeMeasurer), and a block of rich text.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.chart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Layout
import androidx.compose.foundation.layout.Box
import layout.MeasurableItem
import measured.LayoutInfo
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.halilibo.richtext.ui.BasicRichText
import com.halilibo.richtext.ui.currentContentColor as richContentColor
import com.halilibo.richtext.ui.currentTextStyle as richTextStyle

typealias TextScope = com.halilibo.richtext.ui.RichTextScope

class TableStyle(
    val headerTextStyle: TextStyle? = null,
    val cellPadding: TextUnit? = null,
    val columnWidth: ColumnWidth? = null,
    val borderColor: Color? = null,
    val borderStrokeWidth: Float? = null,
)

class RichTextStyle(
    val spacing: TextUnit? = null,
    val barGutter: BarGutter? = null,
    val tableStyle: TableStyle? = null,
) {
    fun resolveDefaults(): RichTextStyle = RichTextStyle(
        spacing ?: 8.sp,
        barGutter ?: DefaultBarGutter,
        TableStyle(
            tableStyle?.headerTextStyle ?: DefaultHeaderTextStyle,
            tableStyle?.cellPadding ?: DefaultCellPadding,
            tableStyle?.columnWidth ?: DefaultColumnWidth,
            tableStyle?.borderColor ?: DefaultBorderColor,
            tableStyle?.borderStrokeWidth ?: 1f,
        ),
    )
}

val LocalRichTextStyle = staticCompositionLocalOf { RichTextStyle() }

@Composable
fun TextScope.currentStyle(): RichTextStyle = LocalRichTextStyle.current

@Composable
fun TextScope.currentContentColor(): Color = richContentColor

@Composable
fun TextScope.currentTextStyle(): TextStyle = richTextStyle

/** How the table provides a text style to a header cell. */
@Composable
fun TextScope.textStyleProvider(): @Composable (TextStyle, @Composable () -> Unit) -> Unit =
    { style, content ->
        CompositionLocalProvider(com.halilibo.richtext.ui.LocalInternalTextStyle provides style) { content() }
    }

/** A block of rich text in the current style. */
@Composable
fun TextScope.TextBlock(modifier: Modifier = Modifier, children: @Composable TextScope.() -> Unit) {
    BasicRichText(modifier, null, children)
}

fun Modifier.tableCell(): Modifier = this

sealed class ColumnWidth
object FillColumnWidth : ColumnWidth()
class FixedColumnWidth(val width: Dp) : ColumnWidth()

object TableDecoration

class TableRow(val cells: List<@Composable TextScope.() -> Unit>)

class TableRowBuilder {
    private val cells = mutableListOf<@Composable TextScope.() -> Unit>()
    val row: TableRow get() = TableRow(cells)

    fun cell(children: @Composable TextScope.() -> Unit) {
        cells += children
    }
}

class TableBodyBuilder {
    val rows = mutableListOf<TableRowBuilder>()

    fun row(children: TableRowBuilder.() -> Unit) {
        rows += TableRowBuilder().apply(children)
    }
}

sealed class ColumnsLayout
class FillColumnsLayout(val borderWidth: Float) : ColumnsLayout()
class FixedColumnsLayout(val columnWidth: Int) : ColumnsLayout()

/** Draws the table's outer border and the lines between its rows and columns. */
class TableBorderDrawer(val color: Color, val style: TableStyle) {
    fun draw(scope: DrawScope, rowEnds: List<Int>, columnEnds: List<Int>, width: Float) = with(scope) {
        val stroke = style.borderStrokeWidth ?: 1f
        drawLine(color, Offset(0f, 0f), Offset(size.width, 0f), stroke)
        drawLine(color, Offset(0f, 0f), Offset(0f, size.height), stroke)
        rowEnds.forEach { drawLine(color, Offset(0f, it.toFloat()), Offset(width, it.toFloat()), stroke) }
        columnEnds.forEach { drawLine(color, Offset(it.toFloat(), 0f), Offset(it.toFloat(), size.height), stroke) }
    }
}

/** Lays out the cells in rows and columns: each row as tall as its tallest cell, the columns filling the width or fixed. */
@Composable
fun TableLayout(
    columnCount: Int,
    cells: List<List<@Composable () -> Unit>>,
    hasHeader: Boolean,
    drawBorders: TableBorderDrawer,
    borderWidth: Float,
    columnsLayout: ColumnsLayout,
    modifier: Modifier = Modifier,
) {
    val rowEnds = ArrayList<Int>()
    val columnEnds = ArrayList<Int>()
    var tableWidth = 0f
    Layout(
        // Each row is padded with empty cells up to the column count, so every column has a cell in every row.
        content = {
            cells.forEach { row ->
                row.forEach { it() }
                repeat(columnCount.coerceAtLeast(1) - row.size) { Box(Modifier) }
            }
        },
        modifier = modifier.drawBehind { drawBorders.draw(this, rowEnds, columnEnds, tableWidth) },
    ) { measurables, constraints ->
        val border = borderWidth.toInt().coerceAtLeast(1)
        val columns = columnCount.coerceAtLeast(1)
        val columnWidth = when (columnsLayout) {
            is FixedColumnsLayout -> columnsLayout.columnWidth
            is FillColumnsLayout -> if (constraints.hasBoundedWidth) {
                ((constraints.maxWidth - border * (columns + 1)) / columns).coerceAtLeast(0)
            } else {
                // No width to fill: the columns are as wide as the widest cell wants.
                measurables.maxOfOrNull { it.maxIntrinsicWidth(constraints.maxHeight) } ?: 0
            }
        }
        // The cells are measured column by column through the table's measurer, at the column's width.
        val byColumn = ArrayList((0 until columns).map { c -> cells.indices.map { r -> MeasurableItem(measurables[r * columns + c]) } })
        val measured = if (cells.isEmpty()) null else ColumnSizeMeasurer(columnWidth).measure(byColumn, constraints.value)
        val placed = cells.indices.map { r ->
            (0 until columns).map { c -> ((measured!!.measured[c] as List<*>)[r] as LayoutInfo).placeable }
        }
        rowEnds.clear()
        columnEnds.clear()
        var y = border
        val rowTops = cells.indices.map { r ->
            val top = y
            y += (measured!!.maxHeights[r] as Int) + border
            rowEnds += y - border
            top
        }
        for (c in 1..columns) columnEnds += c * (columnWidth + border)
        val width = columns * (columnWidth + border) + border
        tableWidth = width.toFloat()
        layout(width, y) {
            placed.forEachIndexed { r, row ->
                row.forEachIndexed { c, cell -> cell.place(border + c * (columnWidth + border), rowTops[r]) }
            }
        }
    }
}

/** Measures a table's cells given column by column: the measured cells, each row's height and each column's width. */
interface ColumnMeasurePolicy {
    fun measure(columns: ArrayList<*>, constraints: Long): ColumnMeasureResult
}

class ColumnMeasureResult(val measured: ArrayList<*>, val maxHeights: ArrayList<*>, val maxWidths: ArrayList<*>)
