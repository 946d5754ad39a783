/*
 * Implements one single-argument function object that serves many unrelated callbacks, choosing
 * its behaviour by the integer kind fixed at construction and applying it to the captured target
 * and the call argument. Each branch casts the target and the argument to the types it expects, so
 * a kind paired with the wrong target fails with a ClassCastException when invoked. The branches
 * cover drag handling for lists and pagers, serial descriptor building and element labels,
 * collection and map string rendering, navigation, drawing, offer selection and simple state
 * flags. Kind 20 hands its work to another instance of this class held as its target, and any kind
 * outside 0 to 28 falls through to a set-membership test.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bitmap.decode

import actions.ActionRegistry
import android.graphics.drawable.Drawable
import cache.JournalCache
import collections.EmptyListHolder
import app.composables.ContentLambda
import composables.ItemScope
import consumers.EventConsumer
import content.ScaledContent
import contextmenu.ContextMenuDataNode
import descriptors.BuiltDescriptor
import descriptors.DescriptorBuilder
import descriptors.ValueKind
import app.dispatch.CoroutineLauncher
import drawing.PaintScope
import errors.Errors
import events.UiEvent
import graphics.CanvasConverter
import handles.HandleAnchor
import handles.HandleInfo
import handles.HandleKeys
import handles.HandlePositionProvider
import handles.ValueMapper
import icons.IconKt
import indexing.IndexActions
import indexing.IndexTarget
import invalidation.Invalidations
import kotlin.math.abs
import kotlinx.coroutines.flow.update
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import layout.Invalidatable
import lazylist.ListLayoutResult
import lazylist.ListScrollState
import modes.CursorToggleState
import modes.HandleMode
import navigation.DestinationNavigator
import app.navigation2.NavBackStackEntry
import nodes.TraversalEvent
import offers.OffersViewModel
import offers.RenderOffer
import pager.PageLayoutResult
import pager.PagerScrollState
import paging.PageScrollHandler
import polymorphic.PolymorphicTypeSerializer
import app.ui.result.UiDataResultSerializer
import runtime.ComposableLambda
import selection.IndexSelector
import serialization.DescriptorFactory
import serializers.StringSerializer
import serializers.TripleValueSerializer
import sinks.ValueSink
import spans.TextSpanList
import store.JournalStore
import text.HandleType
import text.ScrollOffsetState
import app.compose.util.ComposeHelpers
import values.ValueHolder

/** Single-argument function whose behaviour is selected by [kind] and which works on the captured [target]. */
class DispatchingFunction(@JvmField val kind: Int, @JvmField val target: Any?) : Function1<Any?, Any?> {
    /** The third argument is accepted but not used. */
    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Int, target: Any?, extra: Any?) : this(kind, target)

    /**
     * Branches run only for their side effect return Unit. Kind 9 can return null.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? = when (kind) {
        // Kind 0 ignores both the argument and the target and returns true.
        0 -> true
        1 -> { (target as IndexSelector).select((p1 as Int), true); Unit }
        2 -> CoroutineLauncher.launch(((target as ValueMapper).invoke(p1) as ValueHolder).value)
        3 -> { (target as JournalCache).hasErrors = true; Unit }
        // Reads the backing array and the size once, then invalidates only the first size entries.
        4 -> { val t = target as TextSpanList; val items = t.items; val size = t.size; for (i in 0 until size) (items[i] as Invalidatable).invalidate(); Unit }
        // The new lambda wraps the target together with the item scope passed in.
        5 -> ComposableLambda(-982932461, ContentLambda(p1 as ItemScope, target as ComposableLambda, 1), true)
        // Applies a drag delta to the list and returns the part of it that was consumed.
        6 -> { var delta = -(p1 as Float); val t = target as ListScrollState
            // The argument is negated before use. If the list cannot move in the requested
            // direction, the branch returns -0f without touching the state, so nothing is
            // consumed.
            if ((delta < 0 && !t.canScrollBackward()) || (delta > 0 && !t.canScrollForward())) -0f else {
                // The pending scroll must be within half a pixel on entry, otherwise an
                // IllegalStateException is thrown.
                if (!(abs(t.pendingScroll) <= 0.5f)) Errors.throwIllegalState("entered drag with non-zero pending scroll")
                t.pendingScroll += delta
                // Only a pending amount over half a pixel is applied, rounded to whole pixels, so
                // 2.7 becomes 3. The current layout is first shifted by that amount without
                // remeasuring, and that copy may come back null.
                if (abs(t.pendingScroll) > 0.5f) { val msd = t.pendingScroll; val dx = IconKt.roundToInt(msd); var r = (t.resultState.value as ListLayoutResult).copyWithScrollDelta(dx, !t.isLookaheadActive)
                    // If a lookahead result exists, it must accept the same shift. When it
                    // refuses, the main result is dropped as well, so both layouts stay in step
                    // and the remeasure path runs.
                    if (r != null) { val lookahead = t.lookaheadResult; if (lookahead != null) { val nct = lookahead.copyWithScrollDelta(dx, true); if (nct != null) t.lookaheadResult = nct else r = null } }
                    // The amount reported as scrolled is the pending value before applying minus
                    // whatever is still pending afterwards.
                    if (r != null) { t.applyMeasureResult(r, t.isLookaheadActive, true); Invalidations.invalidate(t.placementInvalidator); t.notifyScrolled(msd - t.pendingScroll, r) } else { t.remeasurement?.forceRemeasure(); t.notifyScrolled(msd - t.pendingScroll, t.currentResult()) } }
                // Any remainder over half a pixel counts as unconsumed: it is cleared and taken
                // off the result. With delta 10 and 4 still pending, the branch returns -6.
                if (!(abs(t.pendingScroll) <= 0.5f)) { delta -= t.pendingScroll; t.pendingScroll = 0f }
                -delta } }
        // Same as above for the pager.
        7 -> { var delta = -(p1 as Float); val t = target as PagerScrollState
            if ((delta < 0 && !t.canScrollBackward()) || (delta > 0 && !t.canScrollForward())) -0f else {
                if (!(abs(t.pendingScroll) <= 0.5f)) Errors.throwIllegalState("entered drag with non-zero pending scroll")
                t.pendingScroll += delta
                if (abs(t.pendingScroll) > 0.5f) { val msd = t.pendingScroll; val dx = IconKt.roundToInt(msd); val d = t.resultState; var ns = (d.value as PageLayoutResult).copyWithScrollDelta(dx, !t.isLookaheadActive)
                    if (ns != null) { val lookahead = t.lookaheadResult; if (lookahead != null) { val nct = lookahead.copyWithScrollDelta(dx, true); if (nct != null) t.lookaheadResult = nct else ns = null } }
                    // Unlike the list branch, the fallback notification passes the stored page
                    // layout result.
                    if (ns != null) { t.applyMeasureResult(ns, t.isLookaheadActive, true); Invalidations.invalidate(t.placementInvalidator); t.notifyScrolled(msd - t.pendingScroll, ns) } else { t.remeasurement?.forceRemeasure(); t.notifyScrolled(msd - t.pendingScroll, d.value as PageLayoutResult) } }
                if (!(abs(t.pendingScroll) <= 0.5f)) { delta -= t.pendingScroll; t.pendingScroll = 0f }
                -delta } }
        8 -> { val g = p1 as Float; val t = target as PageScrollHandler
            // Converts a pixel distance into whole pages and adds them to the current page, then
            // clamps the result. With a distance of 260 and a page size of 100, the offset is 3
            // pages, so current page 4 requests page 7 before coercion. A zero page size yields an
            // offset of zero pages.
            val h = IconKt.roundToInt(if (t.pagerState.pageSize() == 0) 0f else g / t.pagerState.pageSize()); val b0 = (t.pagerState.currentPage() + h); val c = t.pagerState.coercePage(b0); t.pagerState.requestedPage.setIntValue(c); Unit }
        // An entry without a destination yields null.
        9 -> { val co = p1 as NavBackStackEntry; co.destination?.let { m -> val holder = co.stateHolder; holder.arguments()
                val q = target as DestinationNavigator
                // If the navigator returns the same destination, the existing entry is reused. A
                // different destination gets a new back stack entry built from its default
                // arguments plus the old entry's arguments. A null result from navigate yields
                // null.
                q.navigate(m)?.let { d -> if (d == m) co else q.state().createBackStackEntry(d, d.withDefaultArguments(holder.arguments())) } } }
        10 -> { IndexActions.onIndexSelected(target as IndexTarget, p1 as Int); Unit }
        // Records cursor handle info at the provider's current position, anchored in the middle.
        11 -> { (p1 as SemanticsConfig).set(HandleKeys.infoKey, HandleInfo(HandleType.Cursor, (target as HandlePositionProvider).position(), HandleAnchor.Middle, true)); Unit }
        // Clamps the delta so the offset stays between 0 and the maximum, and returns the amount
        // actually applied. With offset 90, maximum 100 and delta 20, it applies 10 and the offset
        // becomes 100.
        12 -> { val i = p1 as Float; val t = target as ScrollOffsetState; val s = t.offset; val ar = i + s.floatValue(); val mx = t.maxOffset; val v = if (ar > mx.floatValue()) mx.floatValue() - s.floatValue() else if (ar < 0f) -s.floatValue() else i; s.setFloatValue((s.floatValue() + v)); v }
        // A self-reference is printed as a placeholder, which keeps rendering from recursing into
        // the same collection.
        13 -> if (p1 === target) "(this Collection)" else "$p1"
        // The key and the value are each replaced by a placeholder when they are the map itself.
        14 -> { val e = p1 as Map.Entry<*, *>; val t = target as Map<*, *>; e.let { "${if (it.key === t) "(this Map)" else it.key}=${if (it.value === t) "(this Map)" else it.value}" } }
        15 -> { val b = p1 as DescriptorBuilder; val t = target as UiDataResultSerializer<*>
            // The type element is required, while data and errorMessage are marked optional.
            b.element("type", DescriptorFactory.primitive("type")); b.element("data", (t.dataSerializer as KSerializer<*>).descriptor, isOptional = true); b.element("errorMessage", DescriptorFactory.primitive("errorMessage"), isOptional = true); Unit }
        16 -> { val b = p1 as DescriptorBuilder; val c = target as PolymorphicTypeSerializer
            // The value element is named after the base class, and the annotations list is then
            // reset to empty.
            b.element("type", StringSerializer.descriptor); b.element("value", DescriptorFactory.build("kotlinx.serialization.Polymorphic<" + c.baseClass.typeName() + ">", ValueKind.INSTANCE))
            b.annotations = EmptyListHolder.EMPTY; Unit }
        17 -> { val i = p1 as PaintScope; val canvas = i.drawContext().canvas()
            // The packed size holds the float bits of the width in the upper 32 bits and of the
            // height in the lower 32. Both are truncated to ints for the drawable bounds.
            val w = java.lang.Float.intBitsToFloat((i.size() ushr 32).toInt()); val h = java.lang.Float.intBitsToFloat((i.size() and 4294967295L).toInt())
            val t = target as Drawable
            t.setBounds(0, 0, w.toInt(), h.toInt()); t.draw(CanvasConverter.toNativeCanvas(canvas)); Unit }
        // Builds an element label as the element name, a colon and the element's serial name at
        // that index.
        18 -> { val i = p1 as Int; val t = target as BuiltDescriptor; "${t.elementNames[i]}: ${t.elementDescriptors[i].serialName}" }
        // Runs the argument as a callback that receives the registry.
        19 -> { (p1 as Function1<ActionRegistry, Any?>).invoke(target as ActionRegistry); Unit }
        // Only context menu data nodes are accepted; any other event throws. The node's data goes
        // to the wrapped function, and true is returned whatever that call yields.
        20 -> { val k = p1 as TraversalEvent; val key = if (k is ContextMenuDataNode) k.data else error("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode."); (target as DispatchingFunction).invoke(key); true }
        21 -> { (target as JournalStore).hasErrors = true; Unit }
        // Same label format as kind 18, read from the plugin-generated descriptor.
        22 -> { val i = p1 as Int; val t = target as PluginGeneratedSerialDescriptor; "${t.e[i]}: ${t.getElementDescriptor(i).serialName}" }
        23 -> { val b = p1 as DescriptorBuilder; val m = target as TripleValueSerializer
            // The elements are declared in the order first, second, third.
            b.element("first", m.firstSerializer.descriptor); b.element("second", m.secondSerializer.descriptor); b.element("third", m.thirdSerializer.descriptor); Unit }
        // Marks the offer matching the rendered one in both slots and remembers its id.
        24 -> { val b = p1 as RenderOffer; val t = target as OffersViewModel; val nwd = b.details; val cp = nwd.id
            // The flow update function reruns this lambda if the state changes concurrently. An
            // absent slot stays null, and a slot is marked selected only when its id equals the
            // rendered offer's id.
            t.uiState.update {
                it.copy(
                    primaryOffer = it.primaryOffer?.let { diff -> diff.copy(isSelected = diff.details.id == nwd.id) },
                    secondaryOffer = it.secondaryOffer?.let { diff -> diff.copy(isSelected = diff.details.id == nwd.id) },
                    selectedOfferId = cp
                ) }
            Unit }
        25 -> { val ci = p1 as UiEvent; (target as EventConsumer).accept(ci); Unit }
        // Cursor mode switches to None, and every other mode switches to Cursor.
        26 -> { val t = target as CursorToggleState; val nh = if ((t.modeState.value as HandleMode) == HandleMode.Cursor) HandleMode.None else HandleMode.Cursor; t.setMode(nh); Unit }
        27 -> { ComposeHelpers.drawLayerNode(p1 as PaintScope, (target as ScaledContent).layer); Unit }
        // Forwards the argument to the sink unchanged.
        28 -> { val t = target as ValueSink; t.send(p1); Unit }
        else -> (target as Set<*>).contains(p1 as String)
    }
}
