/*
 * Passes each value from a flow to one of fourteen handlers chosen by kind, which stays fixed for
 * the collector's life. Each handler casts target to the type it acts on and the value to the type
 * it expects, and a mismatch fails the cast and throws. Kinds 0 to 12 have their own branches, and
 * any other kind falls to the last one. The Suppress annotation lets the file use the
 * library-internal AbortFlowException. The collector keeps no state of its own beyond kind and
 * target.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.grok

import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import androidx.lifecycle.Lifecycle
import app.billing.SubscriptionChangedEvent
import app.capture.CaptureFragment
import app.chat2.ChatViewModel
import app.common.InputMethodController
import app.conversation.ConversationFragment
import app.core.ProgressTracker
import app.core.ServiceKeys
import app.device.SessionManager
import app.events.ConversationEvent
import app.history.HistoryViewModel
import app.ids.ConversationId
import app.input.CursorAnchorBridge
import app.locator.getService
import app.state.StateValue
import app.store.StateStore
import app.store.StoreSnapshot
import app.subscription.RefreshTask
import app.subscription.SubscriptionRefresher
import app.sync.ActiveSyncState
import app.sync.SyncController
import app.toggle.ToggleController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class EventCollector(
    private val kind: Int,
    private val target: Any?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val update = value as SelectorStateData
                var currentValue: Any?
                var nextValue: SelectorStateData

                target as ModelSelectorViewModel
                val stateFlow = target.selectorState
                // Takes the emitted state but keeps the current image-tab flag.
                do {
                    // The flow is read again on each pass, so if another writer changes it between
                    // the read and the write, compareAndSet fails and the merge is redone against
                    // the newer value; a concurrent image-tab change is not lost.
                    currentValue = stateFlow.value
                    currentValue as SelectorStateData
                    nextValue = update.withImageTabEnabled(currentValue.isImageTabEnabled())
                } while (!stateFlow.compareAndSet(currentValue, nextValue))
            }
            1 -> {
                target as Ref.ObjectRef<Any?>

                // Stores the first value and stops the collection.
                target.element = value
                // The exception carries this collector as its owner, so the collecting operator
                // can tell its own abort apart and stop with the value kept in target.element.
                throw AbortFlowException(this)
            }
            2 -> {
                val message = value as ConversationEvent
                target as HistoryViewModel

                // Wraps the event's conversation id in a new ConversationId before navigating to
                // it.
                target.navigator.open(ConversationId(message.conversation.id))
            }
            3 -> {
                // Any Number is accepted: an Int 1 becomes 1.0f and a Double is narrowed to float.
                val progress = (value as Number).toFloat()
                target as ProgressTracker
                target.indicator.setProgress(progress)
            }
            4 -> {
                target as InputMethodController
                // The emitted value is ignored, and every emission restarts input.
                target.restartInput()
            }
            5 -> {
                val anchorInfo = value as CursorAnchorInfo
                target as CursorAnchorBridge
                val activity = target.inputController as InputMethodController
                val view = activity.view as View
                // Sends the cursor info to the input method manager, tied to the controller's
                // view.
                activity.inputMethodManager.updateCursorAnchorInfo(view, anchorInfo)
            }
            6 -> {
                value as Lifecycle.State

                val event = value
                val anchor = Lifecycle.State.CREATED
                // Lifecycle.State is ordered DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED, so
                // this holds for CREATED and below; STARTED or RESUMED leaves the session alone.
                if (event.compareTo(anchor) <= 0) {
                    target as CaptureFragment
                    val eventChannel = target.sessionHolder
                    val scope = eventChannel.currentSession()
                    // Only an existing session is released, but the session state is set to null
                    // either way.
                    if (scope != null) {
                        val usm = getService(target, ServiceKeys.SESSION_MANAGER) as SessionManager
                        usm.release(scope)
                    }
                    eventChannel.sessionState.value = null
                }
            }
            7 -> {
                value as SubscriptionChangedEvent

                target as SubscriptionRefresher
                // Any earlier refresh is cancelled so only the newest event's task runs, and the
                // flag is set before launch so observers see refreshing at once.
                target.refreshJob?.cancel(null)
                target.refreshing.value = true
                val dispatcher = Dispatchers.Default
                val aVar = RefreshTask(target, null)
                target.refreshJob = target.scope.launch(dispatcher, block = aVar)
            }
            8 -> {
                value as Boolean

                target as ToggleController
                target.setEnabled(value)
            }
            9 -> {
                val state = value as StoreSnapshot

                target as StateStore
                target.latest.set(state)
            }
            10 -> {
                val id = value as ConversationId?

                target as ChatViewModel
                // A null id clears the active conversation; otherwise a new ConversationId with
                // the same id is stored.
                target.conversationHolder.activeConversationId.value =
                    if (id != null) ConversationId(id.id) else null
            }
            11 -> {
                target as StateValue
                // Stores the emitted value unchanged, null included.
                target.value = value
            }
            12 -> {
                target as SyncController
                // A sync starts only when none is active, so emissions during a sync do not
                // restart it.
                if (target.stateHolder.currentState() !is ActiveSyncState) {
                    target.sync(true)
                }
            }
            else -> {
                val message = value as ConversationEvent

                target as ConversationFragment
                val state = target.viewModel.chatState.flow.value
                val id = message.conversation.id
                // The selection is cleared only when the shown conversation matches the event's
                // id; a null id never matches, even when the current id is also null.
                if (state.conversationId == id && id != null) {
                    target.selectConversation(null, false)
                }
            }
        }
    }
}
