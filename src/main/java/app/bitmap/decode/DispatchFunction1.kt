/*
 * Builds a single Function1 whose behavior depends on the integer kind fixed at construction.
 * invoke casts the stored payload and the incoming argument to the types that branch expects, then
 * either performs a side effect and returns Unit or computes and returns a value. The branches
 * cover viewport and scroll updates, value conversion, pager dragging, lazy-item placement,
 * recomposer shutdown, drag-and-drop MIME matching and other small tasks. A payload or argument of
 * the wrong type for the kind fails with ClassCastException at the first cast. Any kind above 28
 * falls to the else branch, which dismisses a SheetController.
 */
package app.bitmap.decode

import android.content.ClipDescription

import androidx.compose.foundation.text.contextmenu.modifier.b_2
import compose.platform.AndroidCompositionLocals_androidKt

import com.google.android.gms.internal.play_billing.h_2

import actions.ValueAction
import chat.ConversationModel
import chat.ItemFactory
import checks.Preconditions
import choices.Choice
import controls.SwitchRow
import controls.ToggleButton
import convert.Converter
import convert.KeyedValue
import descriptors.DescriptorBuilder
import dnd.TransferEvent
import effects.EffectHandle
import effects.EffectSource
import errors.Cancellations
import app.font.FontRequest
import app.font.FontResolver
import geometry.Bounds
import geometry.Point
import handles.HandleState
import layout.Disposer
import layout.ItemHolder
import app.grok.flow.MessagingAutoInit
import layout.PinnableItem
import layout.RemeasureTriggers
import lazygrid.LazyItem
import lists.Lists
import media.MediaType
import menu.MenuBinder
import models.Model
import modifier.Nodes
import nodes.DrawCallbackNode
import observe.ObservationSink
import pager.PageCalculator
import pager.PageSnapshot
import pager.PagerScroll
import picker.PagerController
import placement.Coordinates
import placement.Placeable
import placement.PlacementScope
import restorers.RestoreTarget
import runtime.CompletionHandler
import runtime.Recomposition
import runtime.RunState
import runtime.StateHolder
import saveable.SaverRegistry
import selection.Choices
import selection.Selection
import serialutil.AnnotatedSerializer
import sheets.SheetController
import textfield.MediaTypesProvider
import textfield.TextFieldNode
import tracking.Tracked
import uielements.UiElement
import units.IntPoint
import widgets.ItemListState
import wrapping.Wrapped

import java.util.ArrayList

/**
 * kind picks the branch in invoke and payload is the object that branch acts on; both are fixed
 * for the life of the instance, so each instance always runs the same branch.
 */
class DispatchFunction1(val kind: Int, val payload: Any?) : Function1<Any?, Any?> {

    /**
     * Always builds a kind-17 instance, whose branch ignores the payload and the argument and
     * returns a new EffectHandle; element is not stored anywhere.
     */
    constructor(source: EffectSource, element: UiElement) : this(17, source)

    /**
     * The meaning and type of argument depend on kind; some branches (10, 11, 13, 16, 17, 19, 24
     * and else) never read it.
     */
    override fun invoke(argument: Any?): Any? {
        val u = Unit
        val arg = argument
        val target = payload
        when (kind) {
            0 -> {
                val result = arg as Coordinates
                val root = target as ScrollingNode
                val root1 = root.viewport
                root1.coordinates = result
                // The visibility check only runs when one was requested: if focused bounds exist
                // and are not visible within the viewport size, an update is flagged and launched,
                // while null bounds skip it.
                if (root1.trackPending) {
                    val firstNodeRef = root1.focusedBounds()
                    if (!(firstNodeRef == null || root1.isVisible(root1.viewportSize, firstNodeRef))) {
                        root1.needsUpdate = true
                        root1.launchUpdate()
                    }
                }
                // The request flag is cleared whether or not an update was launched, so each
                // request is checked at most once.
                root1.trackPending = false
                return u
            }
            1 -> {
                val clip = arg as Point
                val scrollable = target as ScrollingLogic
                val innerClip = scrollable.axis
                // The delta's packed x/y value goes to performScroll with the scroll source and
                // axis, and the packed result is rewrapped as a Point.
                val c = scrollable.performScroll(scrollable.source, clip.packed, innerClip)
                return Point(c)
            }
            2 -> {
                val operation = ValueAction(arg)
                val self = target as MessagingAutoInit
                self.dispatch(operation)
                return u
            }
            3 -> {
                // Kinds 3, 4 and 7 unwrap the argument (a keyed value, a wrapped value, a
                // selection's items) and cast the converter's result to Model; kind 5 goes the
                // other way and wraps the converter's result.
                val selection = arg as KeyedValue
                return (target as Converter)(selection.value) as Model
            }
            4 -> {
                val selection = arg as Wrapped
                return (target as Converter)(selection.value) as Model
            }
            5 -> {
                val selection = arg as Model
                val flag = (target as Converter)(selection)
                return Wrapped(flag)
            }
            6 -> {
                val index = arg as Int
                val z = target as Choices
                // When itemOrNull yields null for this index, the fallback choice is returned
                // instead of an option.
                val filter = Lists.itemOrNull(index, z.options) as Choice?
                return if (filter == null) z.fallback else filter
            }
            7 -> {
                val selection = arg as Selection
                return (target as Converter)(selection.items) as Model
            }
            8 -> {
                val index = arg as Int
                val snapshot = target as PageCalculator
                // The offset is computed from the index and the calculator's current page size.
                return snapshot.offsetFor(index, snapshot.pageSize)
            }
            9 -> {
                // The drag delta is negated before use and negated back on return, so the caller
                // sees the consumed amount in its own sign convention.
                val delta = (arg as Float)
                val seeker = target as PagerScroll
                var adjusted = -delta
                // A negative adjusted delta needs forward scrolling and a positive one needs
                // backward scrolling; if that direction is blocked, nothing is consumed and 0 is
                // returned.
                if (adjusted < 0f && !seeker.canScrollForward() || adjusted > 0f && !seeker.canScrollBackward()) {
                    adjusted = 0f
                } else {
                    // A drag may only start when at most half a pixel of earlier scroll is still
                    // pending; more than that throws an illegal-state error.
                    val settled = Math.abs(seeker.pendingDelta) <= 0.5f
                    if (!settled) {
                        Preconditions.throwIllegalState("entered drag with non-zero pending scroll")
                    }
                    seeker.dragging = true
                    seeker.pendingDelta += adjusted
                    // Sub-half-pixel amounts are only accumulated; for example, a pending 0.3
                    // waits, while 0.7 rounds to a whole-pixel shift of 1.
                    if (Math.abs(seeker.pendingDelta) > 0.5f) {
                        val pending = seeker.pendingDelta
                        val shift = Math.round(pending)
                        // The current snapshot is shifted by whole pixels; the second argument is
                        // true only when there is no lookahead. A null result leads to the
                        // forced-remeasure path.
                        var next = (seeker.layoutState.value as PageSnapshot).shiftedBy(shift, !seeker.hasLookahead)
                        if (next != null) {
                            // When an approach layout exists it must shift too; if its shift
                            // fails, the main shift is dropped as well and a remeasure is forced
                            // instead.
                            val approach = seeker.approachLayout
                            if (approach != null) {
                                val shifted = approach.shiftedBy(shift, true)
                                if (shifted != null) {
                                    seeker.approachLayout = shifted
                                } else {
                                    next = null
                                }
                            }
                        }
                        if (next != null) {
                            seeker.applyLayout(next, seeker.hasLookahead, true)
                            RemeasureTriggers.fire(seeker.remeasureTrigger)
                            // The applied delta is how far pendingDelta dropped during
                            // applyLayout, reported together with the new snapshot.
                            val appliedDelta = pending - seeker.pendingDelta
                            seeker.notifyScrolled(appliedDelta, next)
                        } else {
                            seeker.remeasurement?.forceRemeasure()
                            seeker.notifyScrolled(pending - seeker.pendingDelta, seeker.currentLayout())
                        }
                    }
                    // Leftover pending scroll above half a pixel is treated as not consumed. For
                    // example, adjusted −3.4 with −3.4 still pending gives adjusted 0 and resets
                    // pending to 0.
                    if (!(Math.abs(seeker.pendingDelta) <= 0.5f)) {
                        adjusted = adjusted - seeker.pendingDelta
                        seeker.pendingDelta = 0f
                    }
                }
                return -adjusted
            }
            10 -> {
                // Kinds 10, 11, 16 and 19 each return a new Disposer tagged 0, 2, 3 or 5 around
                // the payload.
                return Disposer(0, target as PinnableItem)
            }
            11 -> {
                return Disposer(2, target as ItemHolder)
            }
            12 -> {
                val nodeClip = target as SaverRegistry?
                return if (nodeClip != null) nodeClip.canBeSaved(arg) else true
            }
            13 -> {
                val button = target as ToggleButton
                button.toggle()
                return u
            }
            14 -> {
                val flag = (arg as Boolean)
                val row = target as SwitchRow
                row.setChecked(flag)
                return u
            }
            15 -> {
                val frame = arg as PlacementScope
                val sequence = target as ArrayList<*>
                val count = sequence.size
                for (i2 in 0 until count) {
                    val bucket = sequence.get(i2) as LazyItem
                    // Int.MIN_VALUE as main-axis size marks an item that has not been positioned,
                    // and placing it throws.
                    if (bucket.mainAxisLayoutSize == Int.MIN_VALUE) {
                        Preconditions.throwIllegalArgument("position() should be called first")
                    }
                    val placeables = bucket.placeables
                    val placeableCount = placeables.size
                    for (q2 in 0 until placeableCount) {
                        val placeable = placeables.get(q2) as Placeable
                        // placeableOffsets holds two ints per placeable, so placeable q2 reads
                        // slots 2·q2 and 2·q2+1; for example, q2 = 1 reads slots 2 and 3.
                        val index = q2 * 2
                        val offsets = bucket.placeableOffsets
                        val mainStart = offsets[index]
                        // x in the high 32 bits, y in the low 32 bits
                        var position = (offsets[index + 1].toLong() and 0xffffffffL) or (mainStart.toLong() shl 32)
                        val reverse = bucket.reverseLayout
                        val vertical = bucket.isVertical
                        // In reverse layout only the main-axis coordinate is mirrored to size −
                        // offset − extent. For example, a vertical size of 100, y of 10 and height
                        // of 20 gives y 70.
                        if (reverse) {
                            val x = if (vertical) {
                                (position shr 32).toInt()
                            } else {
                                bucket.mainAxisLayoutSize - (position shr 32).toInt() - (if (vertical) placeable.height else placeable.width)
                            }
                            val y = if (vertical) {
                                bucket.mainAxisLayoutSize - (position and 0xffffffffL).toInt() - (if (vertical) placeable.height else placeable.width)
                            } else {
                                (position and 0xffffffffL).toInt()
                            }
                            position = (y.toLong() and 0xffffffffL) or (x.toLong() shl 32)
                        }
                        // The packed visual offset is added after mirroring, so it is never
                        // mirrored itself.
                        val offset = IntPoint.plus(position, bucket.visualOffset)
                        // Vertical items are placed with placeRelative and horizontal items with
                        // place.
                        if (vertical) {
                            PlacementScope.placeRelative(frame, placeable, offset)
                        } else {
                            PlacementScope.place(frame, placeable, offset)
                        }
                    }
                }
                return u
            }
            16 -> {
                return Disposer(3, target as HandleState)
            }
            17 -> {
                return EffectHandle()
            }
            18 -> {
                val event = arg as canvas.CanvasScope
                val input = target as DrawCallbackNode
                // The draw callback receives the canvas scope and the node's current value of the
                // composition local b.
                input.onDraw.invoke(event, Nodes.currentValueOf(input, AndroidCompositionLocals_androidKt.b))
                return u
            }
            19 -> {
                return Disposer(5, target as RestoreTarget)
            }
            20 -> {
                val node = arg as DescriptorBuilder
                val finder = target as AnnotatedSerializer
                val t = finder.annotations
                // Copies the serializer's annotations onto the descriptor being built.
                node.annotations = t
                return u
            }
            21 -> {
                val selection = arg as Coordinates
                val synapse = target as TextFieldNode
                // A missing cursor rectangle falls back to Bounds.EMPTY, but missing layout
                // coordinates throw.
                var clip = synapse.textState.cursorRect.value as Bounds?
                clip = clip ?: Bounds.EMPTY
                val nodeClip = synapse.layoutState.coordinates()
                    ?: Preconditions.throwRequired("Required value was null.")
                return b_2.b(clip, nodeClip, selection)
            }
            22 -> {
                val buildType: ClipDescription = h_2.c0(arg as TransferEvent).clipDescription
                val pages = (target as MediaTypesProvider).invoke() as Iterable<*>
                var someSelected = false
                // An empty Collection returns false without iterating; an iterable that is not a
                // Collection is always iterated.
                if (pages !is Collection<*> || !pages.isEmpty()) {
                    for (p in pages as Iterable<MediaType>) {
                        // The result is true on the first type that is ANY or whose MIME type the
                        // clip description has. For example, [image/png] against a text/plain-only
                        // clip gives false.
                        if (p != MediaType.ANY && !buildType.hasMimeType(p.mimeType())) {
                            continue
                        }
                        someSelected = true
                        break
                    }
                }
                return someSelected
            }
            23 -> {
                val labelIcon = arg as Int
                val renderer = target as PagerController
                // Selects the page at the argument index, passing true as the second argument.
                renderer.select(labelIcon, true)
                return u
            }
            24 -> {
                val owner = target as StateHolder
                owner.update(arg)
                return u
            }
            25 -> {
                val category = target as Recomposition
                val value = arg as Throwable?
                val intent = Cancellations.create("Recomposer effect job completed", value)
                // Under stateLock, if a runner job exists the state goes to ShuttingDown, the
                // runner is cancelled and a completion handler is attached carrying the original
                // throwable. With no runner, the cause is stored and the state goes straight to
                // ShutDown.
                synchronized(category.stateLock) {
                    val latch = category.runnerJob
                    if (latch != null) {
                        val flow = category.stateFlow
                        val delivery = RunState.ShuttingDown
                        flow.updateState(null, delivery)
                        latch.cancel(intent)
                        category.workContinuation = null
                        latch.onCompletion(CompletionHandler(0, category, value))
                    } else {
                        category.closeCause = intent
                        val flow = category.stateFlow
                        val delivery = RunState.ShutDown
                        flow.updateState(null, delivery)
                    }
                }
                return u
            }
            26 -> {
                val value = arg
                // Tracked values are marked with 4 before being recorded; other values are
                // recorded unchanged.
                if (value is Tracked) {
                    value.markUsed(4)
                }
                val window = target as ObservationSink
                window.record(arg)
                return u
            }
            27 -> {
                val position = arg as FontRequest
                // The request is copied with its first field replaced by null and the remaining
                // fields kept, and the resolved value is returned directly.
                val cameraPosition = FontRequest(null, position.weight, position.style, position.synthesis, position.cacheKey)
                val value = (target as FontResolver).resolve(cameraPosition).value
                return value
            }
            28 -> {
                val wrapper = target as ConversationModel
                val selectedNodes = wrapper.repository.items()
                val groupKey = MenuBinder(wrapper)
                val generator = ItemFactory.DEFAULT
                // A fresh list state is built from the repository's current items, a MenuBinder
                // over this model and the default item factory.
                val result = ItemListState(selectedNodes, groupKey, generator)
                return result
            }
            else -> {
                val apiInfo = target as SheetController
                apiInfo.dismiss()
                return u
            }
        }
    }
}
