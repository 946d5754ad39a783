/*
 * Measures a text layout for a PageViewModel and publishes the result back to it. measure reads
 * the page state without snapshot observation. It reuses the last layout when nothing that shapes
 * the paragraphs has changed, and otherwise lays the text out again from the delegate's
 * intrinsics. A layout that differs from the stored one becomes a new PageState, is passed to
 * onLayoutChanged and UiSupport.updateLayout, and the method then reports line height and
 * baselines. maxIntrinsicWidth prepares the same intrinsics and returns their rounded-up maximum
 * width.
 */
package app.ui.viewmodel

import app.ui.input.PagerEvent
import app.ui.input.TextOptions
import app.ui.math.RangeUtil
import app.ui.measure.Alignment
import app.ui.measure.AlignmentMark
import app.ui.measure.ColumnMeasurePolicy
import app.ui.measure.IntrinsicScope
import app.ui.measure.MeasureContext
import app.ui.measure.MeasureResult
import app.ui.snapshots.LazyGridMeasureContext_kt
import app.ui.style.IconKt
import app.ui.text.LayoutInput
import app.ui.text.LayoutResult
import app.ui.text.TextLayoutWords
import app.ui.textfield.UiSupport
import app.ui.unit.Constraints
import app.ui.unit.ConstraintsUtil
import app.ui.unit.ScreenDensity
import app.ui.unit.Spacing
import app.ui.util.SizeUtil

class LayoutMeasurePolicy(
    val viewModel: PageViewModel,
    val onLayoutChanged: (Any?) -> Unit,
    val request: PagerEvent,
    val options: TextOptions,
    val density: ScreenDensity,
    val maxLines: Int
) : ColumnMeasurePolicy {

    override fun measure(scope: MeasureContext, measurables: List<*>, constraints: Long): MeasureResult {
        val model = viewModel

        // read the current page state without registering a snapshot read
        val snapshot = LazyGridMeasureContext_kt.currentSnapshot()
        val readObserver = if (snapshot != null) snapshot.readObserver() else null
        val previous = LazyGridMeasureContext_kt.enterNonObservable(snapshot)
        // The finally block restores the previous snapshot state and read observer even if
        // pageState throws.
        val pageState = try {
            model.pageState()
        } finally {
            LazyGridMeasureContext_kt.exitNonObservable(snapshot, previous, readObserver)
        }

        // lastLayout is null when there is no page state or no layout yet, which forces a fresh
        // layout below.
        val lastLayout = pageState?.layout

        val delegate = model.layoutDelegate
        val layoutDirection = scope.layoutDirection
        val overflow = delegate.overflow
        val softWrap = delegate.softWrap
        val lineLimit = delegate.maxLines

        // reuse the previous layout when its input and the relevant constraints are unchanged
        var reused: LayoutResult? = null
        if (lastLayout != null) {
            val paragraphs = lastLayout.paragraphs
            // Paragraphs whose intrinsics report that they need relayout are never reused.
            if (!paragraphs.intrinsics.needsRelayout()) {
                val input = lastLayout.input
                // Style is compared with hasSameLayout rather than equality, and the new input
                // takes delegate.style. A style change that does not affect layout therefore keeps
                // the old paragraphs but records the new style.
                if (input.text == delegate.text && input.style.hasSameLayout(delegate.style) && input.placeholders == delegate.placeholders
                    && input.maxLines == lineLimit && input.softWrap == softWrap && IconKt.equal(input.overflow, overflow) && input.density == delegate.density
                    && input.layoutDirection == layoutDirection && input.fontResolver == delegate.fontResolver
                ) {
                    val minWidth = Constraints.minWidth(constraints)
                    val lastConstraints = input.constraints
                    // Min width must always match. Max width and max height only need to match
                    // when softWrap is on or overflow equals 2. Otherwise the paragraphs were laid
                    // out at unbounded width, so a new max width does not change them.
                    if (minWidth == Constraints.minWidth(lastConstraints)
                        && (!softWrap && !IconKt.equal(overflow, 2) || Constraints.maxWidth(constraints) == Constraints.maxWidth(lastConstraints) && Constraints.maxHeight(constraints) == Constraints.maxHeight(lastConstraints))
                    ) {
                        val newInput = LayoutInput(
                            input.text,
                            delegate.style,
                            input.placeholders,
                            input.maxLines,
                            input.softWrap,
                            input.overflow,
                            input.density,
                            input.layoutDirection,
                            input.fontResolver,
                            constraints
                        )
                        val width = ListUtil.ceilToInt(paragraphs.width)
                        // Width goes into the upper 32 bits and height into the lower 32 before
                        // constrain clamps the size. For example, 120.4 by 30.2 becomes width 121
                        // and height 31.
                        val size = ConstraintsUtil.constrain(
                            constraints,
                            ListUtil.ceilToInt(paragraphs.height).toLong() and 0xFFFFFFFFL or (width.toLong() shl 32)
                        )
                        reused = LayoutResult(newInput, paragraphs, size)
                    }
                }
            }
        }

        val textLayout = reused ?: run {
            // layoutIntrinsics must run first; both reads of delegate.intrinsics below throw
            // IllegalStateException if it is still null.
            delegate.layoutIntrinsics(layoutDirection)
            val minWidth = Constraints.minWidth(constraints)
            // Width is unbounded when the text can't wrap and overflow isn't 2, or when the
            // constraints have no bounded width; otherwise it is the constraints' max width.
            var maxWidth =
                if (!softWrap && !IconKt.equal(overflow, 2) || !Constraints.hasBoundedWidth(constraints)) {
                    Int.MAX_VALUE
                } else {
                    Constraints.maxWidth(constraints)
                }
            // With softWrap off and overflow 2, the text is held to one line; otherwise the
            // delegate's line limit applies.
            val lines = if (!softWrap && IconKt.equal(overflow, 2)) 1 else lineLimit
            // When min and max differ, the width is narrowed to the text's intrinsic max width,
            // clamped into [minWidth, maxWidth]. For example, min 0, max 300 and intrinsic 180.5
            // give 181; an unbounded max simply yields the intrinsic width.
            if (minWidth != maxWidth) {
                val intrinsics = delegate.intrinsics
                    ?: throw IllegalStateException("layoutIntrinsics must be called first")
                maxWidth = RangeUtil.clamp(ListUtil.ceilToInt(intrinsics.maxWidth()), minWidth, maxWidth)
            }
            val intrinsics = delegate.intrinsics
                ?: throw IllegalStateException("layoutIntrinsics must be called first")
            // Min width and min height are 0, so the paragraphs get only the chosen width and the
            // max height.
            val paragraphConstraints = SizeUtil.constraints(0, maxWidth, 0, Constraints.maxHeight(constraints))
            val paragraphs = TextLayoutWords(intrinsics, paragraphConstraints, lines, delegate.overflow)
            val size = ConstraintsUtil.constrain(
                constraints,
                (ListUtil.ceilToInt(paragraphs.width).toLong() shl 32) or (ListUtil.ceilToInt(paragraphs.height).toLong() and 0xFFFFFFFFL)
            )
            // The fresh input records the delegate's current values, which the reuse check
            // compares on the next measure.
            val input = LayoutInput(
                delegate.text,
                delegate.style,
                delegate.placeholders,
                delegate.maxLines,
                delegate.softWrap,
                delegate.overflow,
                delegate.density,
                layoutDirection,
                delegate.fontResolver,
                constraints
            )
            LayoutResult(input, paragraphs, size)
        }

        val layoutSize = textLayout.size
        // Unpacks the constrained size: the upper 32 bits are width and the lower 32 are height.
        val width = (layoutSize shr 32).toInt()
        val height = (layoutSize and 0xFFFFFFFFL).toInt()
        // Only a layout that does not equal the stored one is published, so the state write, the
        // callback and the layout update are skipped otherwise.
        if (lastLayout != textLayout) {
            val decoration = pageState?.decorationCoordinates
            // Decoration coordinates carry over from the old state into the new PageState.
            val newState = PageState(decoration, textLayout)
            model.layoutState.value = newState
            model.layoutOutdated = false
            onLayoutChanged(textLayout)
            UiSupport.updateLayout(model, request, options)
        }

        val lineBottom = if (maxLines == 1) ListUtil.ceilToInt(textLayout.paragraphs.lineBottom(0)) else 0
        val dimen = density.toDp(lineBottom)
        model.lineHeight.value = Spacing(dimen)
        val pairs = arrayOfNulls<Pair<AlignmentMark, Int>>(2)
        val first = Alignment.first
        // Both baselines are rounded to the nearest pixel and reported as alignment lines. Nothing
        // is placed, so the placement block is empty.
        val firstBaseline = Math.round(textLayout.firstBaseline)
        pairs[0] = Pair(first, firstBaseline)
        val last = Alignment.last
        val lastBaseline = Math.round(textLayout.lastBaseline)
        pairs[1] = Pair(last, lastBaseline)

        return scope.layout(
            width,
            height,
            mapOf(*pairs.requireNoNulls())
        ) { }
    }

    /**
     * Ignores height and measurables; the result depends only on the delegate's text intrinsics
     * for the scope's layout direction.
     */
    override fun maxIntrinsicWidth(intrinsicsScope: IntrinsicScope, measurables: List<*>, height: Int): Int {
        val model = viewModel
        model.layoutDelegate.layoutIntrinsics(intrinsicsScope.layoutDirection)
        val layoutIntrinsics = model.layoutDelegate.intrinsics
            ?: throw IllegalStateException("layoutIntrinsics must be called first")
        return ListUtil.ceilToInt(layoutIntrinsics.maxWidth())
    }
}
