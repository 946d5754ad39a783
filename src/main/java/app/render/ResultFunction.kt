/*
 * Groups one-argument callbacks that each carry two captured objects, with the opcode choosing the
 * branch and both captured values cast to what that branch expects. The branches do several jobs:
 * they place layouts, record slot positions and bounds on a canvas scope, register or unregister
 * platform callbacks, close input connections, bind content to a lifecycle, and drain an error
 * handler after a failure. Branches 0, 4, 5, 6 and 12 return their own object, and all others fall
 * through to a shared return of Unit. Any opcode not listed runs the final place call.
 */
package app.render

import android.content.Context
import android.graphics.Rect
import android.net.ConnectivityManager
import androidx.lifecycle.Lifecycle
import callbacks.ResultCallback
import channels.ErrorHandlerCaller
import channels.ErrorReporterHelper
import com.google.firebase.messaging.s_2
import composables.ContentLambda
import connectivity.NetworkCallbackAdapter
import connectivity.NetworkCallbackHolder
import factories.LambdaFactory
import app.bitmap.decode.DispatchFunction1
import graphics.LayerCallback
import graphics.LayerOwner
import graphics.ModifierHost
import handlers.UndeliveredHandler
import hosts.LayoutNodeHost
import kotlin.jvm.internal.Lambda
import layout.LayoutInfo
import layout.LayoutSlot
import layout.LayoutSlotState
import layout.LayoutSnapshot
import layout.MeasureScope
import layout.SlotBounds
import layout.SlotOwner
import app.composables.ComponentCallbacksRegistrar
import app.composables.LocalValue
import app.composables.ProvidedValue
import node.CanvasScope
import node.WeakEntry
import offsets.ComposeModifiersKt
import platform.ComponentListener
import platform.ComposeView
import platform.ConfigCallbacks
import platform.DelegatingCallback
import platform.LifecycleBinder
import platform.LifecycleEffect
import platform.NetworkMonitor
import platform.SlotHolder
import platform.ViewCallbacks
import platform.ViewListener
import registry.NetworkCallbackRegistry
import app.chat.dispatch.ComposeState
import state.StateHolder
import textinput.InputConnectionRef
import units.ValueUtils

/** Single-argument lambdas with two captured values, grouped in one class; [opcode] picks the body that runs. */
class ResultFunction(
    val opcode: Int,
    val captured: Any?,
    val secondCaptured: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The when is a statement, so the values of expression branches are discarded unless the
     * branch returns explicitly.
     */
    override fun invoke(p1: Any?): Any? {
        when (opcode) {
            0 -> {
                // Returns the second captured callback when the captured predicate accepts the
                // element, and null otherwise.
                return if ((captured as DispatchFunction1).invoke(p1 as ModifierElement) as Boolean)
                    secondCaptured as ResultCallback<Any>
                else null
            }
            // Branches 1 and 2 place the layout at (0, 0) with a layer block taken from the second
            // captured object. The else branch places it without a layer, using the host's zIndex.
            1 -> (p1 as MeasureScope).placeWithLayer(captured as LayoutInfo, 0, 0, (secondCaptured as ModifierHost).layerBlock)
            2 -> (p1 as MeasureScope).placeWithLayer(captured as LayoutInfo, 0, 0, (secondCaptured as LayerOwner).layerCallback)
            3 -> {
                val canvasScope = p1 as CanvasScope
                val layoutSnapshot = captured as LayoutSnapshot

                // Nothing is recorded when the registry has no entries. Otherwise the scope is
                // marked as updated before anything else happens.
                if (layoutSnapshot.registry.entries.count() > 0) {
                    canvasScope.updated = true
                    val drawContext = canvasScope.coordinator
                    val graphicsContext = drawContext.layoutCoordinates()

                    // packed sentinel meaning no origin has been recorded yet
                    if (ValueUtils.matches(canvasScope.origin, 9223372034707292159L)) {
                        // The rounded window position of local (0, 0) and the size are stored only
                        // while the origin still holds that sentinel, so later calls keep the
                        // first values.
                        canvasScope.origin = ComposeModifiersKt.round(graphicsContext.toWindow(0L))
                        canvasScope.size = graphicsContext.size()
                    }

                    // The node's measure pass runs before the size is read again, and that second
                    // read is the one used for width and height.
                    drawContext.node().measurePass.run()
                    val size = graphicsContext.size()
                    val slotOwner = secondCaptured as SlotOwner
                    // size packs the width in the high 32 bits and the height in the low 32 bits
                    // as integers. For example, 0x00000064_000000C8 gives width 100 and height
                    // 200.
                    val width = (size shr 32).toInt()
                    val height = (size and 0xFFFFFFFFL).toInt()

                    // Each slot's start key and position, and then its end key and position, go to
                    // the same call along with width and height. The inner keys go between them
                    // only when expanded is true. A slot with no entry in slotStates makes !!
                    // throw.
                    for (item in androidx.compose.ui.layout.c_2.b) {
                        val state = slotOwner.slotStates.get(item)!! as LayoutSlotState
                        val slot = item as LayoutSlot

                        androidx.compose.ui.layout.c_2.a(canvasScope, slot.startKey, state.startPosition, width, height)

                        if (state.expanded.value as Boolean) {
                            androidx.compose.ui.layout.c_2.a(canvasScope, state.innerStartKey, state.innerStartPosition, width, height)
                            androidx.compose.ui.layout.c_2.a(canvasScope, state.innerEndKey, state.innerEndPosition, width, height)
                        }

                        androidx.compose.ui.layout.c_2.a(canvasScope, slot.endKey, state.endPosition, width, height)
                    }

                    // Bounds keys and bounds states are matched by index. Each Rect's four edges
                    // are provided under the matching SlotBounds keys, so boundsKeys needs at
                    // least as many entries as boundsStates.
                    if (layoutSnapshot.registry.boundsStates.isNotEmpty()) {
                        val slotPool = layoutSnapshot.registry.boundsStates
                        val values = slotPool.content
                        val size2 = slotPool.size
                        for (index in 0 until size2) {
                            val state2 = values[index] as ComposeState
                            val slotBounds = layoutSnapshot.registry.boundsKeys.get(index) as SlotBounds
                            val bounds = state2.value as Rect
                            canvasScope.provide(slotBounds.left(), bounds.left)
                            canvasScope.provide(slotBounds.top(), bounds.top)
                            canvasScope.provide(slotBounds.right(), bounds.right)
                            canvasScope.provide(slotBounds.bottom(), bounds.bottom)
                        }
                    }
                }
            }
            4 -> {
                // The listener is registered on the application context, not on the given one. The
                // returned registrar keeps the original context and listener, and its first
                // argument matches this branch's opcode.
                val context = captured as Context
                val applicationContext = context.applicationContext
                val listener = secondCaptured as ConfigCallbacks
                applicationContext.registerComponentCallbacks(listener)
                return ComponentCallbacksRegistrar(4, context, listener)
            }
            5 -> {
                // Does the same as branch 4 with a ComponentListener, and the registrar receives
                // 5.
                val context = captured as Context
                val applicationContext = context.applicationContext
                val callback = secondCaptured as ComponentListener
                applicationContext.registerComponentCallbacks(callback)
                return ComponentCallbacksRegistrar(5, context, callback)
            }
            6 -> {
                val networkMonitor = secondCaptured as NetworkMonitor
                // Wraps the captured view callbacks in a DelegatingCallback whose factory carries
                // the network monitor.
                val factory = LambdaFactory(10, networkMonitor)
                return DelegatingCallback(captured as ViewCallbacks, factory)
            }
            7 -> {
                val delegatingCallback = captured as DelegatingCallback
                // Under the callback's lock, closed is set before the connections are walked. A
                // weak entry whose referent is gone, or whose connection is already null, is
                // skipped. Each live connection is closed and then nulled, and the pool is emptied
                // only after every entry has been visited.
                synchronized(delegatingCallback.lock) {
                    delegatingCallback.closed = true
                    val pool = delegatingCallback.connections
                    val values = pool.content
                    val size = pool.size
                    var i = 0
                    while (i < size) {
                        val ref = (values[i] as WeakEntry).get() as InputConnectionRef?
                        if (ref != null) {
                            val connection = ref.connection
                            if (connection != null) {
                                ref.close(connection)
                                ref.connection = null
                            }
                        }
                        i++
                    }
                    delegatingCallback.connections.clear()
                }
                // After the lock is released, the monitor's input manager drops its active session
                // and clears its requests.
                val networkMonitor = secondCaptured as NetworkMonitor
                val networkListener = networkMonitor.inputManager
                networkListener.activeSession.set(null)
                networkListener.requests.clear()
            }
            8 -> {
                val slotHolder = captured as SlotHolder
                val viewListener = secondCaptured as ViewListener
                // The listener is removed while holding the holder's lock.
                synchronized(slotHolder.lock) {
                    slotHolder.listeners.remove(viewListener)
                }
            }
            9 -> {
                val composeView = p1 as ComposeView
                val lifecycleBinder = captured as LifecycleBinder
                // A disposed binder ignores the call. The content is stored every time. The first
                // call attaches the binder as an observer of the view's lifecycle, and later calls
                // set content directly only when that lifecycle is at least CREATED.
                if (!lifecycleBinder.disposed) {
                    val lifecycle = composeView.lifecycleOwner.lifecycle
                    lifecycleBinder.content = secondCaptured as ContentLambda
                    if (lifecycleBinder.lifecycle == null) {
                        lifecycleBinder.lifecycle = lifecycle
                        lifecycle.addObserver(lifecycleBinder)
                    } else if (lifecycle.currentState.compareTo(Lifecycle.State.CREATED) >= 0) {
                        // The second captured content is wrapped in a LifecycleEffect inside a
                        // ContentLambda before being set on the composition.
                        val content = ContentLambda(
                            1330788943,
                            LifecycleEffect(lifecycleBinder, secondCaptured as ContentLambda, 1),
                            true
                        )
                        lifecycleBinder.composition.setContent(content)
                    }
                }
            }
            10 -> {
                val oldValue = p1 as LocalValue<Any?>
                val newValue = secondCaptured as LocalValue<Any?>
                // ProvidedValue takes the new value first and the old value second, and replaces
                // the holder's current value.
                val providedValue = ProvidedValue(newValue, oldValue)
                (captured as StateHolder<ProvidedValue<*>>).current.setValue(providedValue)
            }
            11 -> {
                val throwable = p1 as Throwable
                (captured as LayerCallback).invoke(throwable)
                val listenerHolder = secondCaptured as s_2
                (listenerHolder.Z as ErrorHandlerCaller).cancelWith(throwable, false)
                do {
                    val element = ErrorReporterHelper.unwrap((listenerHolder.Z as ErrorHandlerCaller).poll())
                    if (element != null) {
                        UndeliveredHandler.onUndelivered.invoke(element, throwable)
                    }
                } while (element != null)
            }
            12 -> {
                val callback = p1 as ConnectivityManager.NetworkCallback
                val holder = captured as NetworkCallbackHolder
                // The adapter pairs the platform callback with the holder. It is registered with
                // the captured registry and also returned to the caller.
                val adapter = NetworkCallbackAdapter(callback, holder)
                (secondCaptured as NetworkCallbackRegistry).register(adapter)
                return adapter
            }
            else -> (p1 as MeasureScope).place(captured as LayoutInfo, 0, 0, (secondCaptured as LayoutNodeHost).zIndex.floatValue())
        }
        return Unit
    }
}
