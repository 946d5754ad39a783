@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands in for the library pieces SwitchingFunction2's kinds use under the names the code gives them: a scroll scope (FloatTransform,
// transform = scrollBy), a subcompose measure scope with its packed constraints (SubcomposeScope, Constraints, value, widthOf), the
// BoxWithConstraints scope made from them (ColumnContent), a lazy grid's column slots (DensityScale = Density, GridArrangement =
// Arrangement.Horizontal, SlotCount = GridCells.Fixed and its count, GridResult = LazyGridSlots, GridWarnings), the process-text
// items of a text field's context menu (ActionRegistry = the menu builder, SearchDialogs.show, MessageId / RangePacking a packed
// range); plain stand-ins for the shapes nothing else shows (DecayHolder, SearchState, AppBarPage, AppBarHolder, OverlayProviders,
// MessageAction, DefaultMessageAction, ActionScope.addNamedAction, ActionLambda). ArityAdapter makes the overlay's screen callbacks.
package app.bitmap.decode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridSlots
import androidx.compose.foundation.text.contextmenu.addProcessedTextContextMenuItems
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

typealias FloatTransform = ScrollScope

internal fun FloatTransform.transform(pixels: Float): Float = scrollBy(pixels)

/** What holds the scroll scope a fling's decay drives (plain: its shape only). */
interface DecayHolder {
    val target: FloatTransform
}

typealias SubcomposeScope = SubcomposeMeasureScope
typealias Constraints = androidx.compose.ui.unit.Constraints
typealias ComposableLambda = t2.d_2
typealias ContentLambda = app.composables.ContentLambda
typealias ColumnMeasurePolicy = app.ui.measure.ColumnMeasurePolicy
typealias DensityScale = Density
typealias GridArrangement = Arrangement.Horizontal
typealias SlotCount = GridCells.Fixed
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
typealias ActionRegistry = TextContextMenuBuilderScope
typealias CallContext = app.dispatch.CallContext
typealias RenderContext = com.arkivanov.decompose.ComponentContext
typealias OverlayComponent = app.ui2.OverlayComponent

/** The packed constraints (the value class's own value, internal there). */
internal val Constraints.value: Long get() = unbox.invoke(this) as Long

private val unbox = androidx.compose.ui.unit.Constraints::class.java.getMethod("unbox-impl")

internal fun androidx.compose.ui.unit.Constraints.Companion.widthOf(value: Long): Int = androidx.compose.ui.unit.Constraints(value).maxWidth

internal fun SubcomposeScope.subcompose(slotId: Any?, content: t2.d_2): List<Measurable> =
    subcompose(slotId) { content.invoke(currentComposer, 0) }

/** The scope BoxWithConstraints hands its content: the density's and the packed constraints'. */
class ColumnContent(density: Density, private val packed: Long) : BoxWithConstraintsScope, BoxScope by BoxScopeInstance, Density by density {
    override val constraints get() = androidx.compose.ui.unit.Constraints(packed)
    override val minWidth: Dp get() = constraints.minWidth.toDp()
    override val maxWidth: Dp get() = if (constraints.hasBoundedWidth) constraints.maxWidth.toDp() else Dp.Infinity
    override val minHeight: Dp get() = constraints.minHeight.toDp()
    override val maxHeight: Dp get() = if (constraints.hasBoundedHeight) constraints.maxHeight.toDp() else Dp.Infinity
}

internal fun DensityScale.toPx(dp: Dp): Int = dp.roundToPx()

internal fun GridArrangement.arrange(density: Density, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, out: IntArray) =
    with(this) { density.arrange(totalSize, sizes, layoutDirection, out) }

/** The fixed column count (private in the library). */
internal val SlotCount.count: Int get() = GridCells.Fixed::class.java.getDeclaredField("count").apply { isAccessible = true }.getInt(this)

internal fun GridResult(sizes: IntArray, positions: IntArray): Any = LazyGridSlots(sizes, positions)

object GridWarnings {
    fun warn(message: String) {
        android.util.Log.w("LazyGrid", message)
    }
}

/** A packed text range: start in the high 32 bits, end in the low. */
class MessageId(@JvmField val packedValue: Long)

object RangePacking {
    fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}

/** A text field's selection state as the context menu reads it (plain: its shape only). */
internal fun androidx.compose.ui.text.input.OffsetMapping.map(offset: Int): Int = originalToTransformed(offset)

interface SearchState {
    val editable: State<*>
    fun annotatedText(): AnnotatedString?
    val selection: MessageId?
    val offsetMapping: androidx.compose.ui.text.input.OffsetMapping
    val onSearchForward: Any?
}

object SearchDialogs {
    /** The process-text items of the menu, for the text and its selection; [onSearchForward] and [onModify] are not the library's. */
    @Suppress("UNUSED_PARAMETER")
    fun show(menu: ActionRegistry, context: android.content.Context, editable: Boolean, text: CharSequence?, selection: MessageId?,
             onSearchForward: Any?, onModify: Any?) {
        if (text == null || selection == null) return
        val range = TextRange((selection.packedValue shr 32).toInt(), selection.packedValue.toInt())
        menu.addProcessedTextContextMenuItems(context, editable, text, range)
    }
}

/** An app bar's page (plain: only cast). */
interface AppBarPage

/** What holds an app bar's reward callback (plain: its shape only). */
class AppBarHolder(@JvmField val first: Pair<Any?, Any?>)

/** The overlay's screen callbacks over a one-argument callback. */
@Suppress("UNUSED_PARAMETER")
fun ArityAdapter(arity: Int, onOpen: Function1<Any?, Any?>): app.screen.ScreenCallbacks = app.screen.ScreenCallbacks { onOpen(it) }

/** The overlay's providers (plain: their shape only). */
interface OverlayProviders {
    val providers: Providers

    interface Providers {
        val colorsProvider: javax.inject.Provider<app.task.TaskRepository>
        val deviceProvider: javax.inject.Provider<kotlin.coroutines.CoroutineContext>
        val storageProvider: Instance<app.overlay.OverlayFactory>
    }

    interface Instance<T> {
        val instance: T
    }
}

/** A message action (plain: its shape only). */
interface MessageAction

object DefaultMessageAction : MessageAction

@Suppress("UNUSED_PARAMETER")
internal fun ActionScope.addNamedAction(action: MessageAction, onClick: Any?, isDefault: Boolean, flags: Int) {}

/** A message action's click (plain: its body is not in the code). */
@Suppress("UNUSED_PARAMETER")
class ActionLambda(action: MessageAction, first: Function0<*>, second: Function0<*>, kind: Int) : () -> Any? {
    override fun invoke(): Any? = Unit
}
