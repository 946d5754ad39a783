/*
 * Implements one Function1 whose body is picked by kind. Each instance keeps four untyped fields
 * and casts them to the types that branch expects, so the values must match those casts or invoke
 * throws ClassCastException. The secondary constructors put their arguments into first to fourth
 * and fix kind to 0, 2 or 12. Branches 0, 1 and 12 act as per-frame animation callbacks that read
 * and write shared Ref holders, so the caller sees the updated values after the animation. The
 * other branches add list items, show a dialog, connect text input, dispatch an action, or pass
 * the fields to another function.
 */
package app.bitmap.decode

import android.content.Context
import android.os.Bundle
import app.animation.AnimationRun
import app.animation.AnimationScope
import app.animation.AnimationUtils
import app.animation.AnimatedItem
import app.chat.dispatch.ComposeState
import app.chat.dispatch.ComposeStateHolder
import app.chat.dispatch.DispatchEvent
import app.chat.input.Connection
import app.chat.input.ConnectionKey
import app.chat.input.ConnectionTarget
import app.chat.input.InputConnectionManager
import app.chat.items.ItemLambda
import app.content.HeaderItemContent
import app.dialog.DialogHost
import app.flow.LaneInfo
import app.history.ui.HeaderState
import app.history.ui.HistoryListState
import app.history.ui.HistoryState
import app.media.MediaItemsContent
import app.navigation2.DialogNavigator
import app.navigation2.NavArgs
import app.navigation2.NavBackStackEntry
import app.navigation2.NavEntryScope
import app.overlay.Closer
import app.ui.compose.ComposableLambda
import app.ui.composer.ComposerScope
import app.ui.theme.QuestionTheme
import app.ui.callbacks.ListViewCallbacks
import app.ui.keys.KeyLambda
import app.ui.lazy.ActionScope
import app.ui.picker.PickerState
import app.ui.viewmodel.ChatState
import app.ui.viewmodel.Handled
import app.ui.viewmodel.ItemsLambda
import app.ui.viewmodel.QuestionScope
import app.util.EmptyListHolder
import app.ui.ContentLambda
import app.survey.SurveyState
import app.action.Action
import app.action.Store
import chat.ui.ListLayoutConfig
import io.intercom.android.sdk.m5.conversation.ui.components.composer.g
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel
import io.intercom.android.sdk.m5.helpcenter.ui.c
import io.intercom.android.sdk.survey.QuestionState
import io.intercom.android.sdk.survey.ui.components.b
import io.intercom.android.sdk.survey.ui.questiontype.choice.f
import io.intercom.android.sdk.ui.component.MediaPickerButtonCTAStyle
import io.intercom.android.sdk.ui.component.d
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope

// One Function1 shared by several call sites; kind selects which body runs.
class DispatchingLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Builds kind 0. The offset Ref lands in second and the Decay in third, which is the order
     * branch 0 casts them in.
     */
    constructor(lastValue: Ref.FloatRef, decay: Decay, offset: Ref.FloatRef, owner: AnimationOwner) : this(lastValue, offset, decay, owner, 0)

    /**
     * Builds kind 2, with config stored as fourth so branch 2 can read the orientation.
     */
    constructor(sizes: ArrayList<Int>?, index: Ref.IntRef, items: List<*>, flags: Int, config: ListLayoutConfig) : this(sizes, index, items, config, 2)

    /**
     * Builds kind 12. scaleRef goes first so branch 12 can keep the last frame-time scale in it
     * between frames.
     */
    constructor(timeHolder: ComposeStateHolder, animationRun: AnimationRun, scaleRef: Ref.FloatRef, scope: CoroutineScope) : this(scaleRef, timeHolder, animationRun, scope, 12)

    /**
     * Casts p and the fields according to kind; any kind outside 0 to 12 falls to the else branch.
     */
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p as AnimationScope
                val floatValue = (scope.value.value as Number).toFloat()
                val lastValue = first as Ref.FloatRef
                // Delta is how far the animation moved since the previous frame, measured against
                // the value held in lastValue.
                val delta = floatValue - lastValue.element
                val consumed = (third as Decay).consume(delta)
                // lastValue is updated before the cancel check, so the next frame's delta starts
                // from this frame's value.
                lastValue.element = (scope.value.value as Number).toFloat()
                val targetValue = (scope.animation.converter.invoke(scope.target) as Number).toFloat()
                (second as Ref.FloatRef).element = targetValue
                // Stops once Decay consumes noticeably less than it was offered. Delta 10 with 9
                // consumed leaves 1, which is over 0.5, so the animation cancels; with 9.7
                // consumed, 0.3 is left and it runs on.
                if (abs(delta - consumed) > 0.5f) {
                    scope.cancel()
                }
                return Unit
            }
            1 -> {
                val scope = p as AnimationScope
                val floatValue = (scope.value.value as Number).toFloat()
                val lastValue = first as Ref.FloatRef
                var delta = floatValue - lastValue.element
                // Near-zero movement skips consumption and leaves lastValue as it is, but the stop
                // predicate below still runs.
                if (!Threshold.isNearZero(delta)) {
                    val spec = third as AnimationSpec
                    val consumed = (second as FloatDecayFunc).consume(
                        spec,
                        delta
                    )
                    // Any unconsumed remainder cancels at once and returns before lastValue
                    // advances or the predicate runs.
                    if (!Threshold.isNearZero(delta - consumed)) {
                        scope.cancel()
                        return Unit
                    }
                    lastValue.element += delta
                }
                val current = lastValue.element
                // The predicate sees the accumulated value and ends the animation when it returns
                // true.
                if ((fourth as Function1<Float, Boolean>).invoke(current)) {
                    scope.cancel()
                }
                return Unit
            }
            2 -> {
                val lanes = p as LaneInfo
                val laneCount = lanes.count()
                var i = 0
                val index = second as Ref.IntRef
                val items = third as List<*>
                val cfg = fourth as ListLayoutConfig
                for (lane in 0..<laneCount) {
                    // Each lane's packed Long holds two 32-bit halves: vertical takes the low
                    // half, any other orientation the high half. For packed (3 shl 32) or 5,
                    // vertical adds 5 and horizontal adds 3.
                    i += (if (cfg.orientation == Orientation.Vertical) lanes.packed(lane) and 4294967295L else lanes.packed(lane) shr 32).toInt()
                }
                val list = first as ArrayList<Int>?
                if (list != null) {
                    // A null list skips recording the sum, but the index still advances.
                    list.add(i)
                }
                // Stops incrementing once the index equals items.size.
                if (index.element != items.size) {
                    index.element++
                }
                return Unit
            }
            3 -> {
                val entry = p as NavBackStackEntry
                val shown = first as Ref.BooleanRef
                // Set before show is called, so it is already true even if show throws.
                shown.element = true
                val extras = EmptyListHolder.INSTANCE
                val host = second as DialogHost
                val navigator = third as DialogNavigator
                val args = fourth as Bundle
                host.show(navigator, args, entry, extras)
                return Unit
            }
            4 -> {
                val event = p as DispatchEvent
                val chatState = first as ChatState
                // When chatState is not attached nothing is registered, but the event is still
                // reported as Handled.
                if (chatState.isAttached()) {
                    // The message receives this ref before any Connection exists. The ref is
                    // filled only after registration creates one.
                    val connectionRef = Ref.ObjectRef<Any?>()
                    val inputScope = chatState.inputScope
                    val textState = chatState.textState
                    val message = ChatMessage(inputScope, textState, connectionRef, 6)
                    val manager = second as InputConnectionManager
                    val registry = manager.registry
                    val target = third as ConnectionTarget
                    val key = fourth as ConnectionKey
                    registry.register(target, key, message, chatState.imeOptions)
                    val connection = Connection(manager, registry)
                    // The same Connection object is stored in the manager, in the ref and in
                    // chatState.
                    manager.currentConnection.set(connection)
                    connectionRef.element = connection
                    chatState.connection = connection
                }
                return Handled()
            }
            5 -> {
                val closer = p as Closer
                val onAction = first as Function0<Any?>
                // onAction always runs first; closing and dispatch follow it.
                onAction.invoke()
                val shouldClose = second as Function0<Any?>?
                if (shouldClose == null || shouldClose.invoke() as Boolean) {
                    closer.close()
                }
                val store = third as Store
                val action = fourth as Action
                // The action is dispatched whether or not the closer was closed.
                store.dispatch(action)
                return Unit
            }
            6 -> {
                val composerScope = p as ComposerScope
                val onResult = first as Function1<Any?, Any?>
                val context = second as Context
                val text = third as String
                val stateHolder = fourth as ComposeStateHolder
                // Passes the four fields and then the incoming scope, in that order.
                return g(onResult, context, text, stateHolder, composerScope)
            }
            7 -> {
                val navScope = p as NavEntryScope
                val viewModel = first as HelpCenterViewModel
                val items = second as List<*>
                val navArgs = third as NavArgs
                val context = fourth as Context
                // Same pattern: the four fields first, the navigation scope last.
                return c(viewModel, items, navArgs, context, navScope)
            }
            8 -> {
                val questionScope = p as QuestionScope
                val questionState = first as QuestionState
                val onAnswer = second as Function1<Any?, Any?>
                val surveyState = third as SurveyState
                val theme = fourth as QuestionTheme
                // The question scope goes last, after the four fields.
                return b(
                    questionState,
                    onAnswer,
                    surveyState,
                    theme,
                    questionScope
                )
            }
            9 -> {
                val answer = p as String
                val theme = first as QuestionTheme
                val stateHolder = second as ComposeStateHolder
                val onSelect = third as Function1<Any?, Any?>
                val choice = fourth as String
                // Here the incoming value is the answer string, and it goes last.
                return f(theme, stateHolder, onSelect, choice, answer)
            }
            10 -> {
                val list = p as List<*>
                val scope = first as CoroutineScope
                val onPicked = second as Function1<Any?, Any?>
                val pickerState = third as PickerState
                val style = fourth as MediaPickerButtonCTAStyle
                // The picked list goes last, after the four fields.
                return d(scope, onPicked, pickerState, style, list)
            }
            11 -> {
                val itemsScope = p as ActionScope
                val headerState = first as HeaderState
                val onClick = third as Function1<Any?, Any?>
                // The header item is added first, and only while the header is visible.
                if (headerState.visible) {
                    val headerContent = HeaderItemContent(onClick, 1)
                    itemsScope.item(key = "header-items", content = ComposableLambda(1106473619, headerContent, true))
                }
                val state = second as HistoryState?
                val listState = if (state is HistoryListState) state else null
                // An empty list adds no media item even in the list state.
                if (listState != null && !listState.items.isEmpty()) {
                    val callbacks = fourth as ListViewCallbacks
                    val mediaContent = MediaItemsContent(listState, callbacks, onClick, 10)
                    itemsScope.item(key = "media-items", content = ComposableLambda(524523395, mediaContent, true))
                }
                return Unit
            }
            12 -> {
                val longValue = p as Long
                val timeHolder = second as ComposeStateHolder
                val animationRun = third as AnimationRun
                val scope = fourth as CoroutineScope
                val state = timeHolder.value
                val timeState = state as ComposeState?
                val frameTime = if (timeState != null) (timeState.value as Number).toLong() else longValue
                val lastTime = animationRun.lastTime
                val items = animationRun.items
                val scaleRef = first as Ref.FloatRef
                // Restarts timing on the first frame, while lastTime is still Long.MIN_VALUE, or
                // when the context's frame-time scale differs from the stored one. Every item is
                // then flagged to re-initialise on its next update.
                if (lastTime == Long.MIN_VALUE || scaleRef.element != AnimationUtils.frameTimeScale(scope.coroutineContext)) {
                    // The raw argument, not frameTime, becomes the new time origin.
                    animationRun.lastTime = longValue
                    val data = items.data
                    val size = items.size
                    for (index in 0..<size) {
                        (data[index] as AnimatedItem).needsInit = true
                    }
                    scaleRef.element = AnimationUtils.frameTimeScale(scope.coroutineContext)
                }
                val scale = scaleRef.element
                // A zero scale snaps every item to its initial value and keeps it marked for
                // re-initialisation, so no division happens.
                if (scale == 0.0f) {
                    val data = items.data
                    val size = items.size
                    for (index in 0..<size) {
                        val item = data[index] as AnimatedItem
                        val initial = item.spec.initial
                        val itemState = item.state
                        itemState.value = initial
                        item.needsInit = true
                    }
                } else {
                    // Elapsed time is divided by the scale and then truncated: frameTime 1000000,
                    // lastTime 200000 and scale 2 give playTime 400000.
                    val playTime = ((frameTime - animationRun.lastTime) / scale).toLong()
                    val data = items.data
                    val size = items.size
                    var allFinished = true
                    for (index in 0..<size) {
                        val item = data[index] as AnimatedItem
                        if (!item.finished) {
                            val holder = item.finishedHolder
                            val flag = holder.flag
                            // Finished items are skipped. An unfinished item has its holder flag
                            // cleared before it is advanced.
                            flag.value = false
                            if (item.needsInit) {
                                item.needsInit = false
                                // The item starts its own clock at this play time, so its itemTime
                                // is 0 on this frame.
                                item.startTime = playTime
                            }
                            val itemTime = playTime - item.startTime
                            val spec = item.spec
                            val value = spec.valueAt(itemTime)
                            val itemState = item.state
                            itemState.value = value
                            // Once finished is true the item is skipped on later frames.
                            item.finished = item.spec.isFinishedAt(itemTime)
                        }
                        if (!item.finished) {
                            allFinished = false
                        }
                    }
                    val running = !allFinished
                    // progress is true while at least one item is unfinished. It is left unchanged
                    // on zero-scale frames.
                    animationRun.progress.value = running
                }
                return Unit
            }
            else -> {
                // Adds items.size entries, each built from the items list, the text and both click
                // handlers.
                val itemsScope = p as ActionScope
                val keyLambda = KeyLambda(6)
                val items = first as List<*>
                val size = items.size
                val itemsLambda = ItemsLambda(
                    9,
                    keyLambda,
                    items
                )
                val contentLambda = ContentLambda(6, items)
                val onClick = third as Function1<Any?, Any?>
                val onLongClick = fourth as Function1<Any?, Any?>
                val text = second as String
                val itemLambda = ItemLambda(items, text, onClick, onLongClick, 1)
                val content = ComposableLambda(802480018, itemLambda, true)
                itemsScope.items(size, itemsLambda, contentLambda, content)
                return Unit
            }
        }
    }
}
