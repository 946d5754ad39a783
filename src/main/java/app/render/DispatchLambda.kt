/*
 * Implements several one-argument callbacks in one class. `invoke` switches on `caseIndex` and
 * casts the argument and the three captured values to the types that branch expects, so the order
 * of a constructor's arguments must match what the chosen branch reads. The branches cover
 * drag-and-drop target discovery and hit lookup over a node tree, a focus-search filter, building
 * a LiveKit AddTrackRequest, forwarding a measure result, scaling during a zoom animation,
 * launching a coroutine, lifecycle and registry effects, scroll placement, toggle selection, item
 * size resolution and drawing an interop view. Branches share no state except what a caller
 * captures, such as the Ref objects.
 */
package app.render

import app.animation.AnimationState
import app.callbacks.RegisteredEntry
import app.callbacks.RegisteredHandle
import app.checks.Preconditions
import app.dispatch.CallContext
import app.dispatch.CoroutineLauncher
import app.disposal.ObserverDisposer
import app.drawing.FeedbackContext
import app.effects.EffectScope
import app.ui.viewmodel.ContextFactory
import app.focus.FocusNode
import app.focus.FocusOwner
import app.bitmap.decode.Orientation
import app.graphics.CanvasHolder
import app.graphics.DpValue
import app.hittest.HitTest
import app.ui.inputs.LaunchEffectHolder
import app.ui.inputs.LaunchedAction
import app.ui.inputs.LaunchedBlock
import app.items.ItemSlot
import app.items.ItemSlotOwner
import app.items.ItemSlotState
import app.items.ItemStateHolder
import app.items.ItemType
import app.items.ToggleHolder
import app.layout.LayoutDraw
import app.layout.LayoutInfo
import app.layout.MeasureScope2
import app.math.IconKt
import app.measure.MeasureRequest
import app.measure.MeasureResult
import app.node.FocusOwnerHolder
import app.node.TraversalEvent
import app.node.TraversalResult
import app.node.TreeNode
import app.observers.LifecycleCallbackObserver
import app.platform.AndroidComposeView
import app.proto.TrackPublishBuilder
import app.proto.TrackSource
import app.rpc.TrackInfo
import app.registry.OwnerRegistry
import app.request.RequestHandler
import app.scroll.ScrollNode
import app.text.TextUtils2
import app.track.TrackPublishOptions
import app.transform.TransformTarget
import app.viewinterop.ViewHolder
import app.zoom.TransformSnapshot
import app.zoom.TransformState
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import livekit.LivekitRtc

/**
 * Several single-argument lambdas sharing one class; [caseIndex] selects the body and the
 * captured values are interpreted per case.
 */
class DispatchLambda : Lambda<Any?>, Function1<Any?, Any?> {
    /**
     * Set once in a constructor and never changed. Values 0 to 12 pick the matching branch in
     * invoke, and any other value falls through to the last branch.
     */
    val caseIndex: Int
    /**
     * The captured slots have no fixed type and each branch casts them, so a mismatch with
     * caseIndex only fails with ClassCastException when invoke runs.
     */
    val capturedFirst: Any?
    val capturedSecond: Any?
    val capturedThird: Any?

    constructor(b: FocusNode, o: FocusOwner, c: Function1<*, *>) : super(1) {
        // Sets up the focus-search filter, branch 2: the start node, the focus owner and the
        // predicate to delegate to.
        caseIndex = 2
        capturedFirst = b
        capturedSecond = o
        capturedThird = c
    }

    /**
     * General constructor: the caller picks the case and must pass the captures in the order that
     * branch casts them.
     */
    constructor(first: Any?, second: Any?, third: Any?, caseIndex: Int) : super(1) {
        this.caseIndex = caseIndex
        capturedFirst = first
        capturedSecond = second
        capturedThird = third
    }

    /**
     * Sets up the drag-and-drop hit lookup, branch 1. The arguments are stored in reverse so the
     * modifier element lands in capturedFirst and the result reference in capturedThird, which is
     * where branch 1 reads them.
     */
    constructor(x: Ref.ObjectRef<*>, h: TraversalNode, c: ModifierElement) : super(1) {
        caseIndex = 1
        capturedThird = x
        capturedSecond = h
        capturedFirst = c
    }

    override fun invoke(input: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val node = input as TraversalNode
                val result: TraversalResult
                // A node that is not a drag-and-drop target is skipped together with its subtree,
                // so its descendants are never offered the session.
                if (!node.isDragAndDropTarget) {
                    result = TraversalResult.SkipSubtreeAndContinueTraversal
                } else {
                    // A node may hold only one session's target at a time, so a leftover target
                    // from an earlier session is treated as an illegal state.
                    if (node.dragAndDropSource != null) {
                        Preconditions.throwIllegalState("DragAndDropTarget self reference must be null at the start of a drag and drop session")
                    }
                    val factory = node.dragAndDropFactory
                    // The node's factory decides from the captured modifier element whether the
                    // node takes part; if there is no factory, or it returns null, the node
                    // declines.
                    val target = if (factory != null) factory.invoke(capturedFirst as ModifierElement) else null
                    node.dragAndDropSource = target
                    val started = if (target != null) 1 else 0
                    // Only accepting nodes are added to the manager's targets, and branch 1 later
                    // checks membership in that same collection.
                    if (started != 0) {
                        ((FocusOwnerHolder.of(capturedSecond as TraversalNode) as AndroidComposeView).getDragAndDropManager() as DropManager).targets.add(node)
                    }
                    val startedRef = capturedThird as Ref.BooleanRef
                    // Accumulates with OR across the whole traversal, so once any node accepts,
                    // the shared flag stays true even if later nodes decline.
                    startedRef.element = startedRef.element || started != 0
                    result = TraversalResult.ContinueTraversal
                }
                return result
            }
            1 -> {
                val event = input as TraversalEvent
                val node = event as TraversalNode
                val other = capturedSecond as TraversalNode
                val pos = (FocusOwnerHolder.of(other) as AndroidComposeView).getDragAndDropManager() as DropManager
                val result: TraversalResult
                // A node counts only if branch 0 registered it and the hit test on the captured
                // element passes. The first such node is stored and traversal is cancelled, so a
                // target visited earlier wins over later ones.
                if (pos.targets.contains(node) && HitTest.contains(node, com.google.android.gms.internal.play_billing.h_2.S(capturedFirst as ModifierElement))) {
                    (capturedThird as Ref.ObjectRef<Any?>).element = event
                    result = TraversalResult.CancelTraversal
                } else {
                    result = TraversalResult.ContinueTraversal
                }
                return result
            }
            2 -> {
                val b = input as FocusNode
                // Returns false for the start node so the search does not land on the node it
                // began from. Reaching the owner's root is an error, and any other node is judged
                // by the captured predicate.
                return if (b == capturedFirst) false
                else if (b == (capturedSecond as FocusOwner).root) throw IllegalStateException("Focus search landed at the root.")
                else (capturedThird as Function1<FocusNode, Boolean>).invoke(b)
            }
            3 -> {
                val builder = input as TrackPublishBuilder
                val track = capturedFirst as TrackPublishOptions
                val dims = track.dimensions()
                // The builder calls copyOnWrite before each setter below, so every mutation goes
                // to the builder's own instance.
                builder.copyOnWrite()
                (builder.instance as LivekitRtc.AddTrackRequest).setWidth(dims.width)
                val dims1 = track.dimensions()
                builder.copyOnWrite()
                (builder.instance as LivekitRtc.AddTrackRequest).setHeight(dims1.height)
                val optionsRef = capturedSecond as Ref.ObjectRef<*>
                val sourceProvider = (optionsRef.element as TrackInfo).source
                // An explicit source on the track info wins. Otherwise the screencast option picks
                // SCREEN_SHARE, and any other track gets CAMERA.
                val source = if (sourceProvider != null) sourceProvider.toTrackSource() else (if (track.options().isScreencast) TrackSource.SCREEN_SHARE else TrackSource.CAMERA)
                builder.copyOnWrite()
                (builder.instance as LivekitRtc.AddTrackRequest).setSource(source)
                val list = capturedThird as List<*>
                builder.copyOnWrite()
                (builder.instance as LivekitRtc.AddTrackRequest).addAllLayers(list)
                // The primary codec entry carries the RTC track's id as its cid, tying the codec
                // to this track.
                val codecBuilder = LivekitRtc.SimulcastCodec.newBuilder()
                val codecName = (optionsRef.element as TrackInfo).codec
                codecBuilder.copyOnWrite()
                (codecBuilder.instance as LivekitRtc.SimulcastCodec).setCodec(codecName)
                val cid = track.rtcTrack.id()
                codecBuilder.copyOnWrite()
                (codecBuilder.instance as LivekitRtc.SimulcastCodec).setCid(cid)
                val codec = codecBuilder.build() as LivekitRtc.SimulcastCodec
                builder.copyOnWrite()
                (builder.instance as LivekitRtc.AddTrackRequest).addSimulcastCodecs(codec)
                val options = optionsRef.element as TrackInfo
                val backup = options.backupCodec
                // A backup codec entry is added only when the backup names a codec and that name
                // differs from the primary's. For example, a primary and a backup with the same
                // name give a single codec entry.
                if ((backup?.codec) != null) {
                    val backupName = if (backup != null) backup.codec else null
                    if (options.codec != backupName) {
                        val backupBuilder = LivekitRtc.SimulcastCodec.newBuilder()
                        val backupCodec = (optionsRef.element as TrackInfo).backupCodec
                        backupCodec!!
                        val backupCodecName = backupCodec.codec
                        backupBuilder.copyOnWrite()
                        (backupBuilder.instance as LivekitRtc.SimulcastCodec).setCodec(backupCodecName)
                        backupBuilder.copyOnWrite()
                        (backupBuilder.instance as LivekitRtc.SimulcastCodec).setCid("")
                        val backupSimulcast = backupBuilder.build() as LivekitRtc.SimulcastCodec
                        builder.copyOnWrite()
                        (builder.instance as LivekitRtc.AddTrackRequest).addSimulcastCodecs(backupSimulcast)
                    }
                }
                return Unit
            }
            4 -> {
                val result = input as MeasureResult
                val otherRequest = capturedThird as MeasureRequest
                // Passes the result on to RequestHandler together with the captured handler and
                // both captured requests; its return value becomes this callback's result.
                return RequestHandler.onResult(capturedFirst as RequestHandler, result, capturedSecond as MeasureRequest, otherRequest)
            }
            5 -> {
                val animation = input as AnimationState
                val defaults = TransformState.defaults

                val transformState = capturedFirst as TransformState
                val snapshot = transformState.currentSnapshot()
                snapshot!!

                val drawScope = capturedSecond as TransformSnapshot

                // Takes the ratio of the animated target scale to the current one. For example, a
                // current scale of 2.0 and an animated value of 3.0 give a factor of 1.5. A
                // current scale of zero falls back to 1 to avoid dividing by zero.
                val factor = if (snapshot.scale == 0.0f) 1.0f else (animation.valueState.getValue() as Number).toFloat() / snapshot.scale
                // Applies the scale around the snapshot's offset; the other arguments are passed
                // through as given.
                TextUtils2.scaleBy(capturedThird as TransformTarget, factor, 0L, drawScope.offset, 6)
                return Unit
            }
            6 -> {
                val floatValue = (input as Number).toFloat()
                val holder = capturedSecond as LaunchEffectHolder
                val block = LaunchedBlock(holder, floatValue, null)
                // Starts the block in the captured context, then attaches a completion action
                // built from the holder and the captured callback.
                CoroutineLauncher.launch(capturedFirst as CallContext, null, null, block, 3)
                    .onCompletion(LaunchedAction(holder, capturedThird as Function0<*>, 1))
                return Unit
            }
            7 -> {
                val scope = input as EffectScope
                // The observer wraps the captured callback and is added to the owner's lifecycle.
                // The returned disposer, which holds the callback, the owner and the observer, is
                // this effect's result.
                val observer = LifecycleCallbackObserver(2, capturedSecond as Function1<*, *>)
                val owner = capturedFirst as LifecycleOwner
                owner.lifecycle.addObserver(observer)
                return ObserverDisposer(capturedThird as Function0<*>, owner, observer, 1)
            }
            8 -> {
                val scope = input as LayoutDraw
                val lookingAhead = (capturedFirst as MeasureScope2).isLookingAhead()
                val node = capturedSecond as ScrollNode
                val offset: Float
                // During lookahead the placement uses the converted target value instead of the
                // live offset, so lookahead passes see where the scroll is heading.
                if (lookingAhead) {
                    val state = node.state
                    offset = state.converter().convert(state.targetValue.getValue())
                } else {
                    offset = node.state.currentOffset()
                }

                val orientation = node.orientation
                val x: Float
                // Only the axis that matches the orientation gets the offset. For example, a
                // vertical node with an offset of 40.0 is placed at x 0 and y 40.
                if (orientation == Orientation.Horizontal) {
                    x = offset
                } else {
                    x = 0f
                }
                val y: Float
                if (orientation == Orientation.Vertical) {
                    y = offset
                } else {
                    y = 0f
                }
                // Both coordinates are rounded to whole pixels with IconKt.round before the
                // captured layout is placed.
                val xPx = IconKt.round(x)
                val yPx = IconKt.round(y)
                LayoutDraw.place(
                    scope,
                    capturedThird as LayoutInfo,
                    xPx,
                    yPx
                )
                return Unit
            }
            9 -> {
                val boolValue = input as Boolean
                val value = (capturedFirst as ToggleHolder).model.checkedState.getValue() as Boolean
                // Returns capturedSecond when the argument equals the toggle's checked state, and
                // capturedThird otherwise. For example, a checked state of true and an input of
                // true return capturedSecond.
                return if (boolValue == value) capturedSecond else capturedThird
            }
            10 -> {
                val ordinal = (input as ItemType).ordinal

                val size: DpValue?
                val holder = capturedSecond as ItemStateHolder
                val state = capturedThird as ItemSlotState
                // Ordinal 0 prefers the holder's slot over the state's, ordinal 2 the reverse, and
                // ordinal 1 uses the captured size directly. Any other ordinal throws.
                when (ordinal) {
                    0 -> {
                        val primary = (holder as ItemSlot).slot.current
                        size = if (!(primary != null)) {
                            val fallback = (state as ItemSlotOwner).slot.current
                            if (!(fallback != null)) {
                                null
                            } else {
                                DpValue(fallback.value)
                            }
                        } else {
                            DpValue(primary.value)
                        }
                    }
                    1 -> {
                        size = capturedFirst as DpValue
                    }
                    2 -> {
                        val primary = (state as ItemSlotOwner).slot.current
                        size = if (!(primary != null)) {
                            val fallback = (holder as ItemSlot).slot.current
                            if (!(fallback != null)) {
                                null
                            } else {
                                DpValue(fallback.value)
                            }
                        } else {
                            DpValue(primary.value)
                        }
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }

                // When neither slot has a value, the result carries DpValue.UNSET rather than
                // null.
                return DpValue(
                    if (size != null) size.value else DpValue.UNSET
                )
            }
            11 -> {
                val drawCanvas = (input as FeedbackContext).drawContext().canvas()

                val holder = capturedFirst as ViewHolder
                // 8 is Android's View.GONE: a gone view is not drawn, and its drawing flag is left
                // as it was.
                if (holder.getView().getVisibility() != 8) {
                    // The flag is raised for the duration of the draw and lowered afterwards, even
                    // when there is no owner.
                    holder.isDrawing = true
                    val owner = (capturedSecond as TreeNode).owner
                    if (owner != null) {
                        // Drawing needs an owner on the captured node; without one, nothing is
                        // drawn for this frame.
                        val canvas = CanvasHolder.nativeCanvas(drawCanvas)
                        val androidViewsHandler = owner.`getAndroidViewsHandler$ui_release`()
                        (capturedThird as ViewHolder).draw(canvas)
                    }

                    holder.isDrawing = false
                }

                return Unit
            }
            12 -> {
                val scope = input as EffectScope
                val registry = capturedFirst as OwnerRegistry
                val owner = capturedSecond as LifecycleOwner
                val entry = capturedThird as RegisteredEntry
                // Registers the captured entry for the owner and returns a ContextFactory tied to
                // that same entry as this effect's result.
                registry.register(owner, entry)
                return ContextFactory(9, entry)
            }

            else -> {
                // Reached for any caseIndex other than 0 to 12. It works like branch 12, but with
                // a handle and a different ContextFactory selector.
                val scope = input as EffectScope
                val registry = capturedFirst as OwnerRegistry
                val owner = capturedSecond as LifecycleOwner
                val handle = capturedThird as RegisteredHandle
                registry.register(owner, handle)
                return ContextFactory(10, handle)
            }
        }
    }
}
