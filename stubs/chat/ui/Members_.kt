// Stands in for the members R8 renamed on library classes that the code in package chat.ui reads: the snapshot's read observer (e), a lazy list's prefetch settings (a), a text field buffer's text, selection and composition (Y, k0, f, l0), a TextRange packed (a), a TextFieldValue's text (a, Y), an Animatable's value (d), the draw scopes' size, context, canvas, transform and clip (x, g, Y, D, u, f, x, h), the start an interaction's end carries (a), the content drawn (a), the draw scope's centre (B0), a scale about a pivot (w).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chat.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.compose.TextRanges

internal fun Snapshot.e(): ((Any) -> Unit)? = readObserver

/** The list's prefetch settings: the served default strategy keeps its nested count (2) private. */
internal val LazyListState.a: PrefetchSettings get() = PrefetchSettings(2)

internal class PrefetchSettings(@JvmField val a: Int)

internal val TextFieldBuffer.Y: CharSequence get() = asCharSequence()

internal val TextFieldBuffer.k0: Long get() = TextRanges.pack(selection.start, selection.end)

internal fun TextFieldBuffer.f(selection: Long) {
    this.selection = TextRange(TextRanges.start(selection), TextRanges.end(selection))
}

internal val TextFieldBuffer.l0: TextRange? get() = this.composition

internal val TextRange.a: Long get() = TextRanges.pack(start, end)

internal val TextFieldValue.a: AnnotatedString get() = annotatedString

internal val AnnotatedString.Y: String get() = text

internal fun Animatable<*, *>.d(): Any? = value

/** The layout node's canvas draw scope: drawing through the node's scope reaches the same canvas. */
internal val ContentDrawScope.x: DrawScope get() = this

private fun Size.packed(): Long = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)

internal fun DrawScope.g(): Long = size.packed()

internal val DrawScope.Y: DrawContext get() = drawContext

internal fun DrawContext.D(): Long = size.packed()

internal fun DrawContext.u(): Canvas = canvas

internal fun Canvas.f() = save()

internal val DrawContext.x: DrawTransform get() = transform

internal fun DrawTransform.h(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) =
    clipRect(left, top, right, bottom, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)

internal val HoverInteraction.Exit.a: HoverInteraction.Enter get() = enter

internal val FocusInteraction.Unfocus.a: FocusInteraction.Focus get() = focus

internal val DragInteraction.Stop.a: DragInteraction.Start get() = start

internal val DragInteraction.Cancel.a: DragInteraction.Start get() = start

internal val RippleAlpha.a: Float get() = draggedAlpha

internal val RippleAlpha.b: Float get() = focusedAlpha

internal val RippleAlpha.c: Float get() = hoveredAlpha


internal fun ContentDrawScope.a() = drawContent()

/** The scope's centre, packed. */
internal fun DrawScope.B0(): Long = center.let { (it.x.toRawBits().toLong() shl 32) or (it.y.toRawBits().toLong() and 0xFFFFFFFFL) }

/** scale(scaleX, scaleY, pivot), the pivot packed. */
internal fun DrawTransform.w(scaleX: Float, scaleY: Float, pivot: Long) =
    scale(scaleX, scaleY, androidx.compose.ui.geometry.Offset(Float.fromBits((pivot shr 32).toInt()), Float.fromBits(pivot.toInt())))
