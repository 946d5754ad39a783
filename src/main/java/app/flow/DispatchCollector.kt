/*
 * Routes each emitted value to one of many unrelated actions chosen by kind. It casts target, and
 * usually value, to the types that kind expects, so a mismatched pairing fails with a
 * ClassCastException on the first emit. Most kinds write into a state holder, send to a channel or
 * call back into the target. Kind 0 stores the value in a ref and then throws ResponseBuilder, so
 * collection ends after a single value. The two invokeSuspendBlock overloads carry the steps for
 * kinds 3 and 5.
 */
package app.flow

import android.content.Context
import app.analytics.EventHandler
import app.analytics.TrackerProvider
import app.camera.bind.CameraUpdate
import app.camera.bind.EventFlow
import app.chat.ChatMessage
import app.chat.conversation.ResultHolder
import app.chat.dispatch.ChannelClosedException
import app.chat.dispatch.ChatEventHandler
import app.chat.dispatch.DragHandler
import app.chat.dispatch.ComposeStateHolder
import app.compose.HandwritingHandler
import app.conversation.ImageTabState
import app.conversation.ImageTabViewModel
import app.dialog.DialogController
import app.dialog.DialogRequest
import app.dialog.DialogState
import app.flow.internal.ResponseBuilder
import app.image.model.ImageTabVariant
import app.personality.PersonalityEntry
import app.personality.PersonalityState
import app.personality.model.EntryList
import app.personality.model.PersonalityUpdate
import app.personality.ui.PersonalityScreenModel
import app.processing.MessageProcessor
import app.routing.MessageRoute
import app.session.ResourceChannelHolder
import app.session.ResourceCloser
import app.session.SessionResult
import app.telemetry.Tracker
import app.toggle.ToggleState
import app.tracking.TrackEvent
import app.tracking.TrackEventTask
import app.ui.UiEvent
import app.util.AppUtils
import camera.CameraState
import kotlin.jvm.internal.Ref
import oauth.ActiveCredential
import oauth.Credential

class DispatchCollector(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : FlowCollector<Any?> {

    /**
     * Fixes kind 4, so every value goes straight to the handler's invokeSuspend.
     */
    constructor(channel: ChatEventHandler) : this(4, channel)

    /**
     * Emits the message on the route's emitter and waits for that call to finish before handing
     * the message to the processor, so the two steps always run in this order.
     */
    suspend fun invokeSuspendBlock(message: ChatMessage) {
        val route = this.target as MessageRoute
        (route.emitter as SharedEmitter).emit(message)
        ((this.target as MessageRoute).processor as MessageProcessor).process(message)
    }

    /**
     * A ChannelClosedException is swallowed, so emitting after the channel has closed drops the
     * resource instead of failing the whole collection.
     */
    suspend fun invokeSuspendBlock(resource: ResourceCloser) {
        try {
            (this.target as ResourceChannelHolder).channel.invokeSuspend(resource)
        } catch (ignored: ChannelClosedException) {
            // A closed channel drops the value
        }
    }

    override suspend fun emit(value: Any?) {
        when (this.kind) {
            0 -> {
                // Keep the value and abort the collection
                (this.target as Ref.ObjectRef<Any?>).element = value
                // The exception carries this collector and propagates up through collect, which
                // stops the upstream flow. The value has already been stored in the ref before the
                // throw.
                throw ResponseBuilder(this)
            }
            1 -> {
                val trackEvent = value as TrackEvent
                if (trackEvent is TrackEvent) {
                    // The tracker is read fresh from trackerRef on each event. When get() returns
                    // null, the event is dropped without an error.
                    val tracker = (this.target as TrackerProvider).trackerRef.get() as Tracker?
                    if (tracker != null) {
                        // Handlers are looked up by the event definition's key. An event with no
                        // registered handler is ignored.
                        val handler = tracker.handlers()[trackEvent.definition.key] as EventHandler?
                        if (handler != null) {
                            val task = TrackEventTask(tracker, handler, trackEvent.properties)
                            val scope = tracker.scope
                            // Wraps the handler and the event properties in a TrackEventTask and
                            // hands it to the tracker's dispatcher together with the tracker's
                            // scope.
                            tracker.dispatcher.dispatch(task, scope)
                        }
                    }
                }
            }
            2 -> {
                val messageEmitter = value as Credential
                // An active credential that is valid or expired shows the image feed. Any other
                // credential, including one that is not an ActiveCredential, shows the upsell.
                val imageTabVariant = if ((messageEmitter as? ActiveCredential)?.isValid ?: false || (messageEmitter as? ActiveCredential)?.isExpired ?: false) ImageTabVariant.ImageFeed else ImageTabVariant.Upsell
                val mutableStateFlow = (this.target as ImageTabViewModel).uiState
                // Compare-and-set loop: it re-reads the state and retries until no concurrent
                // write slipped in between. Only the variant changes, and fields updated meanwhile
                // by others are kept.
                while (true) {
                    val currentState = mutableStateFlow.value
                    if (mutableStateFlow.compareAndSet(currentState, (currentState as ImageTabState).copy(variant = imageTabVariant))) {
                        break
                    }
                }
            }
            3 -> {
                val action = value as ChatMessage
                invokeSuspendBlock(action)
            }
            4 -> {
                // Send the value to the channel
                (this.target as ChatEventHandler).invokeSuspend(value)
            }
            5 -> {
                invokeSuspendBlock(value as ResourceCloser)
            }
            6 -> {
                // Call the target's onDrag with the value
                (this.target as DragHandler).onDrag(value as Unit)
            }
            7 -> {
                // Update the target's state with the value
                (this.target as ResultHolder).state.value = value as SessionResult
            }
            8 -> {
                // Start stylus handwriting session
                value as Unit
                val holder = this.target as HandwritingHandler
                // startStylusHandwriting is called only on API level 34 or higher. On older
                // devices this event does nothing.
                if (android.os.Build.VERSION.SDK_INT >= 34) {
                    holder.session().startStylusHandwriting(holder.view as android.view.View)
                }
            }
            9 -> {
                // Set the flag to false
                value as String
                (this.target as ComposeStateHolder).flag.value = false
            }
            // Passes 0 as the duration, which is Toast.LENGTH_SHORT. The target must be a Context.
            10 -> {
                // Show a toast with the message string
                android.widget.Toast.makeText(
                    this.target as Context,
                    value as String,
                    0,
                ).show()
            }
            11 -> {
                // Pass the items of the selected entries to the target's list
                val source = value as EntryList
                // The list is presized to the entry count. Unselected entries, and selected ones
                // whose item is null, are skipped. For example, three entries with only the second
                // selected give a one-item list.
                val items = ArrayList<Any>(source.size)
                val size = source.size
                for (index in 0 until size) {
                    val entry = source[index] as PersonalityEntry
                    val item = if (entry.selected) entry.item else null
                    if (item != null) {
                        items.add(item)
                    }
                }
                (this.target as PersonalityState).list.emit(items)
            }
            12 -> {
                // Update the target's state with the emitted value
                (this.target as PersonalityScreenModel).latest.value = value as PersonalityUpdate
            }
            13 -> {
                // Invoke the target callback
                value as UiEvent
                (this.target as Function0<*>).invoke()
            }
            14 -> {
                // Run only while the toggle is enabled
                value as Boolean
                val toggle = this.target as ToggleState
                // The emitted Boolean is ignored. The toggle's own enabled state decides whether
                // its handle becomes AppUtils.logLevel.
                if (toggle.enabled.value as Boolean) {
                    AppUtils.logLevel = toggle.handle
                }
            }
            15 -> {
                // Apply the camera update to the state
                val handler = value as CameraUpdate
                var cameraState: CameraState
                val flow = (this.target as EventFlow).state
                // Uses the same compare-and-set retry as kind 2. It copies label, zoom and both
                // offsets from the update and keeps every other camera field.
                do {
                    cameraState = flow.value as CameraState
                } while (!flow.compareAndSet(
                        cameraState,
                        cameraState.copy(
                            label = handler.label,
                            zoom = handler.zoom,
                            offsetX = handler.offsetX,
                            offsetY = handler.offsetY,
                        ),
                    )
                )
            }
            else -> {
                // Any kind not matched above, including negative ones, lands here. It replaces the
                // dialog state with the request and a fixed second argument of 6.
                val request = value as DialogRequest
                (this.target as DialogController).dialogState.value = DialogState(request, 6)
            }
        }
    }
}
