/*
 * Defines one single-argument function object that picks one of thirty small callbacks by an
 * integer opcode, casting the argument and the two captured values to the types that branch
 * expects. Callers choose a branch by constructing with an opcode and its two captures. The two
 * secondary constructors fix the opcode at 9 or 15 and put the captures in the order those
 * branches read them. Branch 23 builds a fresh instance with opcode 22 to do its drawing, so those
 * two branches work as a pair. The object keeps no mutable state of its own; the branches write
 * only into the captured objects or the argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.actions2

import a11y.Listener
import a11y.ServicesRegistrar
import accessibility.RequestScope
import accessibility.SemanticsProps
import actions.ClickAction
import actions.SizeProvider
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.Lifecycle
import animation.AnimateScope
import animation.AnimatedValue
import app.dispatch.CoroutineLauncher
import async.Task
import cache.ActionWrapper
import cache.OutlineCacheScope
import centers.Centers
import channels.EventChannel
import clipping.ClipTransform
import common.SizeMath
import common.StopException
import compat.ListenerAdapters
import connections.StreamOwner
import dimens.DialSizes
import drawing.DrawContexts
import ee.W_2
import ee.c_2
import ee.f0_2
import ee.l0_2
import ee.m0_2
import effects.DisposeHandle
import events.ChangeEvent
import focus.FocusMatcher
import frame.ActionTarget
import frame.FrameCallbackHandle
import frame.FrameClock
import futures.Canceller
import geometry.PackedOffset
import geometry.PackedSize
import gestures.RealZoomState
import gestures.TransformCallback
import gestures.TransformEvent
import gestures.ZoomTarget
import graphics.DrawUtils
import graphics.LayerScope
import graphics.Palette
import graphics.ShapeOutline
import graphics.ShapeProvider
import handlers.ActionHandler
import input.DispatchState
import input.DragEvent
import input.PointerChanges
import input.TouchOwner
import interop.TouchHolder
import java.io.IOException
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.cos
import kotlin.math.sin
import layout.PaddingSpec
import livekit.org.webrtc.RTCStatsCollectorCallback
import livekit.org.webrtc.RtpReceiver
import me.saket.telephoto.zoomable.RealZoomableState
import modifiers.LayerNode
import modifiers.ModifierChain
import node.Measured
import node.NodeOwner
import packing.OffsetPacking
import pager.PagerLoader
import paging.LoadSize
import paging.LoadState
import paging.PageData
import paging.PageLoadType
import placement.LayoutBounds
import placement.LayoutDraw
import placement.LayoutInfo
import placement.PlaceableResult
import platform.DisposeAction
import points.TouchPoint
import resources.Releaser
import runtime.DisposableScope
import runtime.ValueHolder
import stats.StatsRequest
import stats.StatsSource
import transforms.transformBy
import unit.Direction
import unit.IntSizeValue
import app.ui.common.UiHelpers
import views.FocusLookup
import widgets.ColorSource
import widgets.DialColors
import widgets.DialState
import widgets.Dimens
import widgets.FormatHolder
import widgets.IndexedAction
import app.ui.inputs.LaunchEffectHolder
import widgets.LocaleFormat
import widgets.PositionUtils
import app.ui.inputs.ScaleUtils
import widgets.ViewListener
import work.Stopper

/**
 * Single-argument function object that runs one of several small callbacks,
 * chosen by [opcode], with two captured values.
 */
class ActionLambda(
    val opcode: Int,
    val capture1: Any?,
    val capture2: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Builds the opcode-9 branch, with the callback in capture1 and the node in capture2.
     */
    constructor(
        callback: Function2<Any?, Any?, Any?>,
        gestureNode: m0_2
    ) : this(9, callback, gestureNode)

    // Only the handler and the target are kept; the flag and the texts are not used.
    constructor(
        enabled: Boolean,
        title: String,
        subtitle: String,
        tag: String,
        handler: ActionHandler,
        target: ActionTarget
    ) : this(15, handler, target)

    /**
     * Branches 1, 4, 6, 7, 8, 13, 14 and 23 return a computed value; all others return Unit. If
     * the argument or a capture does not match the types the chosen opcode expects, the cast
     * throws ClassCastException before any work is done.
     */
    override fun invoke(p1: Any?): Any? {
        when (opcode) {
            0 -> {
                // Runs the captured block on capture1's scope, with density, layout direction,
                // time base, duration and value taken for the duration of the call from the
                // argument's scope.
                val outer = p1 as FrameScope

                val argD = outer.scope().density()
                val argL = outer.scope().layoutDirection()
                val argTB = outer.scope().timeBase()
                val argDur = outer.scope().duration()
                val argVal = outer.scope().value

                val block = capture2 as (FrameScope) -> Unit
                val thiz = capture1 as FrameScope

                // The old settings are read before anything is overwritten, so that the finally
                // block can restore capture1's scope exactly even when the block throws.
                val oldD = thiz.scope().density()
                val oldL = thiz.scope().layoutDirection()
                val oldTB = thiz.scope().timeBase()
                val oldDur = thiz.scope().duration()
                val oldVal = thiz.scope().value

                val context = thiz.scope()
                context.setDensity(argD)
                context.setLayoutDirection(argL)
                context.setTimeBase(argTB)
                context.setDuration(argDur)
                context.value = argVal

                // Acquire sits just outside the try and release inside finally, so each acquire of
                // the argument's time base is paired with one release.
                argTB.acquire()
                try {
                    block.invoke(thiz)
                } finally {
                    argTB.release()
                    // Without this restore, capture1's scope would keep the argument's settings
                    // after the call returns.
                    val restored = thiz.scope()
                    restored.setDensity(oldD)
                    restored.setLayoutDirection(oldL)
                    restored.setTimeBase(oldTB)
                    restored.setDuration(oldDur)
                    restored.value = oldVal
                }
                return Unit
            }

            1 -> {
                // A null state falls back to LoadSize.DEFAULT as the base size, and the extra
                // value passed on is then null.
                val state = p1 as LoadState?
                val baseSize = state?.size ?: LoadSize.DEFAULT
                val extra = state?.extra
                val loadType = capture1 as PageLoadType
                val loading = PageData.EMPTY

                // The load type's ordinal picks which slot of the size is replaced with
                // PageData.EMPTY: 0 is refresh, 1 is prepend and 2 is append. For example, ordinal
                // 2 yields a copy whose append slot is EMPTY and whose other slots are unchanged.
                // Any other ordinal throws NoWhenBranchMatchedException.
                val newSize = when (loadType.ordinal) {
                    0 -> baseSize.copy(refresh = loading)
                    1 -> baseSize.copy(prepend = loading)
                    2 -> baseSize.copy(append = loading)
                    else -> throw NoWhenBranchMatchedException()
                }

                val pagerLoader = capture2 as PagerLoader<Any?, Any?>

                return pagerLoader.updateState(state, newSize, extra)
            }

            2 -> {
                val event = p1 as MotionEvent
                val handlerSlot = capture2 as TouchOwner
                val stateSlot = capture1 as TouchHolder

                // The handler's result is stored only for actionMasked 0, which is
                // MotionEvent.ACTION_DOWN. That result chooses Dispatching or NotDispatching, and
                // the state then stays as it is until the next down event. For all other actions
                // the handler still runs, but its result is dropped. A non-Boolean result on a
                // down event fails the cast.
                when (event.actionMasked) {
                    0 -> {
                        val result = handlerSlot.onTouchEvent.invoke(event)
                        stateSlot.state =
                            if (result as Boolean) DispatchState.Dispatching else DispatchState.NotDispatching
                    }

                    else -> {
                        handlerSlot.onTouchEvent.invoke(event)
                    }
                }
                return Unit
            }

            3 -> {
                val cause = p1 as Throwable?
                val clock = capture1 as FrameClock
                val callback = capture2 as FrameCallbackHandle
                // Takes capture2 off the clock's choreographer, so it receives no further frame
                // callbacks.
                clock.choreographer.removeFrameCallback(callback)
                return Unit
            }

            4 -> {
                var currentFocus = p1 as View
                // Finds the view that forward focus would reach from the argument, climbing
                // through parents, and reports whether that view is capture2.
                val nextForwardId = currentFocus.getNextFocusForwardId()
                val matcher = FocusMatcher(nextForwardId, 2)
                var target: View? = null

                while (true) {
                    // On the first pass the third argument is null. On later passes it is the
                    // child the climb just left.
                    target = FocusLookup.find(currentFocus, matcher, target)
                    // The climb stops at the first match, or with target null once it has reached
                    // capture1 without finding one.
                    if (target != null || currentFocus == capture1 as ViewGroup) {
                        break
                    }
                    val parent = currentFocus.getParent()
                    // A null or non-View parent ends the search before target is reassigned, so
                    // target is still null and the result is false.
                    if (parent == null || parent !is View) {
                        break
                    }
                    // The child just left is remembered only so the next search can receive it.
                    // The next search's result replaces it, so a climb that finds nothing ends
                    // with target null.
                    target = currentFocus
                    currentFocus = parent
                }
                return target == capture2 as View
            }

            5 -> {
                val scope = p1 as AnimateScope<*, *>
                val animationState = scope.state
                val current = (animationState.value as PackedOffset).packed
                val ref = capture2 as Ref.LongRef

                // Pans the zoom target by the difference, computed by PackedOffset.minus, between
                // the animation's current offset and the last offset already applied, which is
                // held in the LongRef.
                val delta = PackedOffset.minus(current, ref.element)
                (capture1 as ZoomTarget).transformBy(pan = delta)

                // Recording the value just applied makes the next frame pan only by its own
                // increment, so the pans add up to the animation's total movement rather than
                // counting it twice.
                ref.element = (animationState.value as PackedOffset).packed
                return Unit
            }

            6 -> {
                val scope = p1 as DisposableScope
                val zoomState = capture1 as f0_2
                val indicatorState = capture2 as ValueHolder<Any?>
                // Creates the dispose handle from 3 and both captures; this branch changes no
                // state itself.
                return DisposeHandle(
                    3,
                    zoomState,
                    indicatorState
                )
            }

            7 -> {
                val scope = p1 as DisposableScope
                val holder = capture1 as f0_2
                // holder.a must be a RealZoomableState, or the cast fails. An adapter around
                // capture2 is stored in that state before the W_2 is returned.
                val realState = holder.a as RealZoomableState
                val stateRef = capture2 as RealZoomableState
                val adapter = RealZoomState(stateRef)
                realState.r.value = adapter

                return W_2(holder, 0)
            }

            8 -> {
                val scope = p1 as DisposableScope
                val holder = capture1 as f0_2
                val key = capture2 as zoom.ZoomSettings
                // Stores the settings in the holder's d value, then returns a W_2 over the same
                // holder, built with 1 where branch 7 uses 0.
                holder.d.value = key
                return W_2(holder, 1)
            }

            9 -> {
                val offset = p1 as TouchPoint
                val gestureNode = capture2 as m0_2
                // The node's x0.i value goes to the callback as the first argument and the touch
                // point as the second.
                val eventWrapper = gestureNode.x0.i
                val callback = capture1 as Function2<Any?, Any?, Unit>
                callback.invoke(eventWrapper, offset)
                return Unit
            }

            10 -> {
                val centroid = p1 as TouchPoint
                val gestureNode = capture1 as m0_2
                val scope = gestureNode.T0()
                val callbackSlot = capture2 as c_2

                // The callback slot, node and centroid are handed to l0_2, which is launched
                // through CoroutineLauncher on the scope returned by the node's T0().
                val block = l0_2(callbackSlot, gestureNode, centroid, null)
                CoroutineLauncher.launch(scope, block = block)
                return Unit
            }

            11 -> {
                val drag = p1 as DragEvent
                val other = capture2 as DragEvent

                // The low 32 bits of the pointer's position change are read as a float, and each
                // unit adds 0.004 to a base scale of 1. For example, a change of 25 gives 1.1, and
                // a change of -50 gives 0.8.
                val rawScale = (1.0f + (0.004f * Float.fromBits(
                    (PointerChanges.positionChange(drag, false) and 0xffffffffL).toInt()
                )))
                // The scale is clamped to the range 0.1 to 2.0. For example, a change of 300 gives
                // 2.2 and is capped at 2.0, while a change of -250 gives 0.0 and is raised to 0.1.
                val scale = UiHelpers.coerceInFloat(rawScale, 0.1f, 2.0f)
                val position = other.position
                val event = TransformEvent(scale, position)
                val consumer = capture1 as TransformCallback

                consumer.invoke(event)
                // The drag is consumed only after the callback has received the transform event.
                drag.consume()
                return Unit
            }

            12 -> {
                val scope = p1 as RequestScope
                // Joins the two captured strings with a comma and a space, so "Play" and "Next"
                // become "Play, Next".
                val message = capture1 as String + ", " + capture2 as String
                SemanticsProps.setDescription(message, scope)
                return Unit
            }

            13 -> {
                // Reads five positional entries: two nullable Longs, then two Ints forming an
                // inclusive range, then an Int limit. For example, [null, 7L, 1, 12, 3] gives the
                // range 1..12 and the limit 3. A list shorter than five throws
                // IndexOutOfBoundsException, and a null in any of the last three slots fails the
                // cast.
                val entry = p1 as List<*>
                val timestamp = entry[0] as Long?
                val format = entry[1] as Long?
                val range = IntRange(entry[2] as Int, entry[3] as Int)
                val limit = entry[4] as Int
                val factory = capture1 as FormatHolder
                val locale = capture2 as Locale
                return LocaleFormat(timestamp, format, range, limit, factory, locale)
            }

            14 -> {
                val scope = p1 as DisposableScope
                val view = capture1 as View
                val supplier = capture2 as Function0<Unit>
                // The listener is built immediately, and the returned DisposeAction, built with 5,
                // wraps it.
                val listener = ViewListener(view, supplier)
                return DisposeAction(5, listener)
            }

            15 -> {
                val scope = p1 as RequestScope
                // Role 6 is set before the click action is attached. The click action pairs the
                // handler and target that the six-argument constructor keeps.
                SemanticsProps.setRole(scope, 6)
                val a1 = capture1 as ActionHandler
                val a2 = capture2 as ActionTarget
                SemanticsProps.setOnClick(scope, ClickAction(a1, a2))
                return Unit
            }

            16 -> {
                val measure = p1 as LayerScope
                val holder = capture1 as LaunchEffectHolder
                val offset = holder.state.offset.floatValue()
                val layerHeight = PackedSize.height(measure.size)
                // Scaling is skipped when the offset or the layer height is NaN, or when the
                // height is zero, because the origin computed below divides by the height.
                if (!offset.isNaN() && !layerHeight.isNaN() && layerHeight != 0.0f) {
                    val scaleFactor = ((capture2 as AnimatedValue<*, *>).value() as Number).toFloat()
                    val width = ScaleUtils.scaleX(measure, scaleFactor)
                    val height = ScaleUtils.scaleY(measure, scaleFactor)
                    measure.setScaleX(width)
                    measure.setScaleY(height)
                    // The second origin coordinate is (offset + height) / height, which is 1 +
                    // offset/height, while the first stays at 0.5. For example, a height of 200
                    // and an offset of -50 give 0.75, and an offset of 0 gives 1.0.
                    val origin = DrawUtils.origin(0.5f, (offset + layerHeight) / layerHeight)
                    measure.setTransformOrigin(origin)
                }
                return Unit
            }

            17 -> {
                val scope = p1 as RequestScope
                SemanticsProps.setFraction(scope, 1.0f)
                val description = capture1 as String
                SemanticsProps.setDescription(description, scope)
                val supplier = capture2 as Function0<Unit>
                SemanticsProps.setOnClick(scope, IndexedAction(1, supplier))
                return Unit
            }

            18 -> {
                val drawScope = p1 as DrawScopeWrapper
                val boxSize = ((capture1 as SizeProvider).get() as PackedSize).packed
                val width = PackedSize.width(boxSize)
                // A width of zero or less skips the clip entirely, and the content is drawn
                // unclipped.
                if (width > 0.0f) {
                    val inset = Dimens.inset
                    val measured = drawScope as Measured

                    val insetPx = measured.toPx(inset)
                    val startPx = measured.toPx(
                        (capture2 as PaddingSpec).startPadding(measured.getLayoutDirection())
                    ) - insetPx
                    // interval is the clip's far edge in left-to-right layouts. It is the start
                    // padding minus the inset, plus the width, plus twice the inset. For example,
                    // with padding 16px, inset 4px and width 100px, startPx is 12 and interval is
                    // 120.
                    val interval = insetPx * 2 + (width + startPx)

                    val canvasScope = measured.canvasScope

                    // In RTL both edges are mirrored against the canvas width. With a 300px canvas
                    // and the numbers above, the clip runs from 180 to 288, while in LTR it runs
                    // from 12 to 120. A negative startPx is raised to 0 only where it forms an
                    // edge directly.
                    val left = when (measured.getLayoutDirection()) {
                        Direction.Rtl -> PackedSize.width(canvasScope.size()) - interval
                        else -> UiHelpers.coerceAtLeastFloat(startPx, 0.0f)
                    }

                    val right = when (measured.getLayoutDirection()) {
                        Direction.Rtl -> PackedSize.width(canvasScope.size()) -
                            UiHelpers.coerceAtLeastFloat(startPx, 0.0f)
                        else -> interval
                    }

                    // The vertical clip is centred on y = 0 and spans half the box height on each
                    // side.
                    val offsetY = PackedSize.height(boxSize) / 2.0f
                    val neg = -offsetY

                    val context = canvasScope.drawContext
                    val savedSize = context.duration()
                    // The time base is acquired before clipping, and DrawContexts.restore runs in
                    // finally with the saved duration, so it also runs when drawContent throws.
                    context.timeBase().acquire()

                    try {
                        val delegate = context.transform as ClipTransform
                        delegate.clipRect(left, neg, right, offsetY, 0)
                        measured.drawContent()
                    } finally {
                        DrawContexts.restore(context, savedSize)
                    }
                } else {
                    (drawScope as Measured).drawContent()
                }
                return Unit
            }

            19 -> {
                val result = p1 as PlaceableResult
                val parent = result.parent()
                // A result without a parent publishes a size of 0L instead of a rounded parent
                // size.
                val parentSize = if (parent != null) SizeMath.roundSize(parent.size()) else 0L
                val mLen = IntSizeValue(parentSize)
                (capture1 as ValueHolder<Any?>).value = mLen

                // The top-left corner of the result's bounds is published to capture2 as a
                // PackedOffset.
                val topLeft = LayoutBounds.bounds(result).topLeft()
                val mOffset = PackedOffset(topLeft)
                (capture2 as ValueHolder<Any?>).value = mOffset
                return Unit
            }

            20 -> {
                val drawScope = p1 as DrawScopeWrapper
                val holder = capture1 as DialState

                // The dial position is a long holding two floats. The high 32 bits give the first
                // coordinate and the low 32 bits give the second, and each is converted to pixels
                // before packing.
                val width = Float.fromBits((PositionUtils.position(holder) shr 32).toInt())
                val measured = drawScope as Measured
                val center = OffsetPacking.pack(
                    measured.toPx(width),
                    measured.toPx(Float.fromBits((PositionUtils.position(holder) and 0xffffffffL).toInt()))
                )

                val radiusPx = measured.toPx(DialSizes.selector)
                val halfRadius = radiusPx / 2.0f
                val holder2 = capture2 as DialColors
                val color = holder2.accentColor

                // Later draws cover earlier ones, so the order matters: the base circle, then the
                // content, then the accent circle, the hand line, the centre dot and finally the
                // centre-colour circle.
                measured.drawCircle(
                    Palette.base,
                    halfRadius,
                    center,
                    mode = 0
                )

                measured.drawContent()

                measured.drawCircle(
                    color,
                    halfRadius,
                    center,
                    mode = 11
                )

                val smallPx = measured.toPx(DialSizes.stroke)
                val angle = (holder.angle.value() as Number).toFloat()
                // The hand's end point is the circle centre minus (cos, sin) of the angle scaled
                // by halfRadius. The line is drawn from the canvas centre, not from the selector
                // centre.
                val x = cos(angle.toDouble()).toFloat() * halfRadius
                val y = sin(angle.toDouble()).toFloat() * halfRadius
                val offset2 = PackedOffset.minus(center, OffsetPacking.pack(x, y))

                val canvasScope = measured.canvasScope
                measured.drawLine(
                    color,
                    Centers.centerOf(canvasScope.size()),
                    offset2,
                    smallPx,
                    mode = 3
                )

                // The centre dot is half the px size of DialSizes.center and sits at the canvas
                // centre.
                val arcRadius = measured.toPx(DialSizes.center) / 2.0f
                measured.drawCircle(
                    color,
                    arcRadius,
                    Centers.centerOf(canvasScope.size())
                )

                measured.drawCircle(
                    holder2.centerColor,
                    halfRadius,
                    center,
                    mode = 4
                )

                return Unit
            }

            21 -> {
                // Only ON_RESUME triggers registration; any other lifecycle event returns without
                // doing anything.
                if (p1 as Lifecycle.Event === Lifecycle.Event.ON_RESUME) {
                    val listener = capture1 as Listener
                    val manager = capture2 as AccessibilityManager

                    // Current values are copied into the listeners before each one registers, so
                    // their state is correct even before the first change callback arrives.
                    listener.enabled.value = manager.isEnabled()
                    manager.addAccessibilityStateChangeListener(listener)

                    val touchListener = listener.touchListener
                    touchListener?.let {
                        it.enabled.value = manager.isTouchExplorationEnabled()
                        manager.addTouchExplorationStateChangeListener(it)
                    }

                    // Below API 33 the services listener is neither updated nor registered, so its
                    // state keeps whatever value it already had.
                    if (Build.VERSION.SDK_INT >= 33) {
                        listener.servicesListener?.let {
                            it.state.value = Listener.isServiceEnabled(manager)
                            ServicesRegistrar.register(
                                manager,
                                ListenerAdapters.wrap(it)
                            )
                        }
                    }
                }
                return Unit
            }

            22 -> {
                val drawScope = p1 as FrameScope
                val color = (capture2 as ColorSource).color()
                // Draws the outline captured by branch 23. The colour is read again on every draw,
                // so colour changes show up without the outline being rebuilt.
                DrawUtils.drawOutline(drawScope, capture1 as ShapeOutline, color)
                return Unit
            }

            23 -> {
                val scopeHolder = p1 as OutlineCacheScope

                val size = scopeHolder.source.size()
                val layout = scopeHolder.source.getLayoutDirection()
                val provider = capture1 as ShapeProvider
                // The outline is built once in this call from the source's size and layout
                // direction. It is captured in the opcode-22 draw step, so that step does not
                // rebuild it.
                val outline = provider.createOutline(size, layout, scopeHolder)

                val colorSource = capture2 as ColorSource
                val runnable = ActionLambda(22, outline, colorSource)
                val wrapper = ActionWrapper(runnable, 0)

                return scopeHolder.onDraw(wrapper)
            }

            24 -> {
                val thrown = p1 as Throwable?
                if (thrown is StopException) {
                    val code = thrown.reason
                    (capture1 as Stopper).stop(code)
                }
                (capture2 as Canceller).cancel(false)
                return Unit
            }

            25 -> {
                val throwable = p1 as IOException
                val lock = capture1 as StreamOwner
                val resource = capture2 as Releaser

                // Release runs while holding the owner's monitor, so it cannot overlap other code
                // synchronized on the same owner.
                synchronized(lock) {
                    resource.release()
                }
                return Unit
            }

            26 -> {
                val event = p1 as ChangeEvent
                (capture1 as Task).cancel(null)
                (capture2 as EventChannel).offer(event)
                return Unit
            }

            27 -> {
                val draw = p1 as LayoutDraw
                val zIndex = (capture2 as LayerNode).zIndex
                // Places the layout at (0, 0) with the z-index read from the layer node at the
                // moment of placement.
                draw.place(capture1 as LayoutInfo, 0, 0, zIndex)
                return Unit
            }

            28 -> {
                // The argument's chain comes first and capture2's chain is appended after it.
                val combined = (p1 as ModifierChain).then(capture2 as ModifierChain)
                (capture1 as NodeOwner).setModifier(combined)
                return Unit
            }

            else -> {
                // Every opcode other than 0 to 28 lands here, including negative values.
                val statsCollector = p1 as RTCStatsCollectorCallback
                val stream = capture2 as RtpReceiver
                val source = capture1 as StatsSource
                // The source, the collector callback and the receiver are bundled into a
                // StatsRequest, which is passed to CoroutineLauncher.runBlocking.
                CoroutineLauncher.runBlocking(StatsRequest(source, statsCollector, stream, null))
                return Unit
            }
        }
    }
}
