/*
 * Measures a grid of items given as a list of columns, then derives one height per row and one
 * width per column. Every item is measured once with one shared value built from scale, giving
 * LayoutInfo lists shaped like the input. Each row height is the tallest item at that index across
 * all columns, floored at 10. Each width is the widest item in that column.
 */
package app.chart;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import util.RangeHelpers;
import measured.LayoutInfo;
import layout.MeasurableItem;
import ranges.IndexRange;
import ranges.IndexRangeIterator;
import collections.IterableUtils;
import collections.IndexCursor;
import widgets.ChartMath;

/**
 * Measures every cell with the same constraints, then collects the largest
 * height at each index across columns and the largest width within each column.
 */
public final class ColumnSizeMeasurer implements ColumnMeasurePolicy {
    public final int scale;

    public ColumnSizeMeasurer(int scale) {
        this.scale = scale;
    }

    @Override
    public final ColumnMeasureResult measure(ArrayList columns, long constraints) {
        // The row count comes from the first column's size. An empty columns list throws here, and
        // every column needs at least this many items or get(index) below throws.
        int columnCount = ((List) columns.get(0)).size();
        // One value, computed from scale alone, is passed to every item's measure call below.
        long dimension = ChartMath.interpolate(scale, 0, 13);
        ArrayList measured = new ArrayList(IterableUtils.collectionSizeOrDefault(columns, 10));
        for (Iterator iterator = columns.iterator(); iterator.hasNext(); ) {
            List column = (List) iterator.next();
            ArrayList measuredColumn = new ArrayList(IterableUtils.collectionSizeOrDefault(column, 10));
            Iterator items = column.iterator();
            while (items.hasNext()) {
                MeasurableItem item = (MeasurableItem) items.next();
                measuredColumn.add(item.measure(dimension));
            }
            measured.add(measuredColumn);
        }
        IndexRange range = RangeHelpers.untilRange(0, columnCount);
        ArrayList maxHeights = new ArrayList(IterableUtils.collectionSizeOrDefault(range, 10));
        Iterator rangeIterator = range.iterator();
        // For each row index, the first column's height seeds the maximum and later columns
        // replace it only when strictly taller.
        while (((IndexRangeIterator) rangeIterator).hasNext) {
            int index = ((IndexCursor) rangeIterator).nextIndex();
            Integer max = null;
            Iterator colIter = measured.iterator();
            if (colIter.hasNext()) {
                max = ((LayoutInfo) ((List) colIter.next()).get(index)).height;
                while (colIter.hasNext()) {
                    Integer next = ((LayoutInfo) ((List) colIter.next()).get(index)).height;
                    if (((Comparable) max).compareTo(next) < 0) {
                        max = next;
                    }
                }
            }
            // Heights are floored at 10, so heights 4 and 7 give 10, while 4 and 12 give 12.
            maxHeights.add(Integer.valueOf(Math.max(
                max != null ? max.intValue() : 0, 10)));
        }
        ArrayList maxWidths = new ArrayList(IterableUtils.collectionSizeOrDefault(measured, 10));
        for (Iterator widthIter = measured.iterator(); widthIter.hasNext(); ) {
            List column = (List) widthIter.next();
            Iterator colIter = column.iterator();
            // A column with no items throws NoSuchElementException instead of producing a width.
            if (!colIter.hasNext()) {
                throw new NoSuchElementException();
            }
            int maxWidth = ((LayoutInfo) colIter.next()).width;
            while (colIter.hasNext()) {
                int next = ((LayoutInfo) colIter.next()).width;
                if (maxWidth < next) {
                    maxWidth = next;
                }
            }
            maxWidths.add(Integer.valueOf(maxWidth));
        }
        return new ColumnMeasureResult(measured, maxHeights, maxWidths);
    }
}
