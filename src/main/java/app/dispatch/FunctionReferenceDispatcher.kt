/*
 * Routes one-argument calls to a wide range of UI, text-editing, task-editing, camera and voice
 * handlers through a single function-reference class. Each instance stores a bound receiver
 * (passed up to FunctionReferenceImpl) and an integer id fixed at construction, and invoke uses
 * that id to pick one branch. The branch casts both the receiver and the argument to the types it
 * expects, then either returns a computed value or performs a side effect and returns Unit. The
 * task-editing branches all replace an immutable TaskUpsertState through a compare-and-set retry
 * loop.
 */
package app.dispatch

import androidx.lifecycle.LifecycleOwner
import app.bitmap.decode.ActionDispatcher
import app.chat.conversation.ConversationEvent
import app.chat.conversation.MainScreenController
import app.collections.SingletonLists
import app.camera.bind.EventFlow
import app.format.FieldAccessor
import app.format.FieldPredicate
import app.format.IndexedNameFormatter
import app.format.value.FieldValue
import app.input.key.KeyEvents
import app.input.key.KeyInput
import app.model.SignInMethod
import app.signin.SignInViewModel
import grok.tasks.DailyRecurrence
import grok.tasks.MonthlyRecurrence
import grok.tasks.OnceRecurrence
import app.tasks.ScheduledTask
import app.tasks.TaskOptions
import app.tasks.TaskRecurrence
import app.tasks.TaskSettings
import grok.tasks.WeeklyRecurrence
import grok.tasks.YearlyRecurrence
import app.tasks.list.TaskListController
import app.text.compat.TextUtils2
import app.text.editing.EditingContext
import app.text.field.TextFieldKeyHandler
import app.text.input.CommitTextCommand
import app.text.input.EditorValue
import app.text.range.RangeUtils
import app.ui.animation.AnimationState
import app.ui.appbar.ActionDispatcherHolder
import app.ui.common.UiHelpers
import app.ui.contextmenu.ContextMenuNode
import app.ui.contextmenu.ShowMenuAction
import app.ui.contextmenu.ShowMenuJob
import app.ui.contextmenu.provider.MenuProvider
import app.ui.contextmenu.provider.MenuProviderKey
import app.ui.inputs.DurationValue
import app.ui.node.NodeLookup
import app.ui.pager.PagerHost
import app.grok.ui.SaverLambdas
import app.ui.viewmodel.ActionRegistry
import app.util.CommonFunctions
import grok.voice.VoiceController
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import tasks.upsert.RecurrenceKind
import tasks.upsert.TaskUpsertComponent
import tasks.upsert.TaskUpsertState

// Bound function reference whose target is selected by functionId.
class FunctionReferenceDispatcher : FunctionReferenceImpl, Function1<Any?, Any?> {

    /**
     * Chooses the branch that invoke runs. It is set once in each constructor and never changes,
     * so it must match the receiver type given to super, or invoke's casts throw
     * ClassCastException.
     */
    val functionId: Int

    /**
     * General constructor: s becomes functionId and the other arguments go unchanged to
     * FunctionReferenceImpl, so any branch can be bound through it.
     */
    constructor(i: Int, o: Any?, c: Class<*>, name: String, type: String, f: Int, s: Int) :
            super(i, o, c, name, type, f) {
        functionId = s
    }

    /**
     * Binds a FeedbackContext to branch 0, which passes a Throwable to its invoke.
     */
    constructor(feedbackContext: FeedbackContext) :
            super(1, feedbackContext, FeedbackContext::class.java, "invoke", "invoke(Ljava/lang/Throwable;)V", 0) {
        functionId = 0
    }

    /**
     * Binds a SignInViewModel to branch 25.
     */
    constructor(signInViewModel: SignInViewModel) :
            super(
                1,
                signInViewModel,
                SignInViewModel::class.java,
                "onExistingSignInMethodSelected",
                "onExistingSignInMethodSelected(Lai/x/grok/model/SignInMethod;)V",
                0
            ) {
        // Must stay 25 so that invoke casts the receiver to SignInViewModel.
        functionId = 25
    }

    /**
     * The receiver is typed Any? but is cast to ContextMenuNode in branch 12, so passing any other
     * type fails only when invoke runs.
     */
    constructor(contextMenuNode: Any?) :
            super(1, contextMenuNode, ContextMenuNode::class.java, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0) {
        functionId = 12
    }

    /**
     * Returns Unit for side-effect branches and the computed value for the query branches (3–9,
     * 15, 16); a mistyped p1 throws ClassCastException instead of being ignored.
     */
    override fun invoke(p1: Any?): Any? {
        when (functionId) {
            0 -> {
                (receiver as FeedbackContext).invoke(p1 as Throwable)
                return Unit
            }
            // Branches 1 and 2 both add p1 as a ConversationEvent to the MainScreenController
            // receiver.
            1 -> {
                (receiver as MainScreenController).addListener(p1 as ConversationEvent)
                return Unit
            }
            2 -> {
                (receiver as MainScreenController).addListener(p1 as ConversationEvent)
                return Unit
            }
            3 -> return (receiver as FieldAccessor).read(p1) as FieldValue
            // Maps a numeric field value to a name by offsetting from the field's minimum.
            // Example: minValue 1, read value 3 gives index 2, so names[2] is returned. getOrNull
            // yields null for a negative or too-large index, and then the descriptive fallback
            // text is returned instead of throwing.
            4 -> {
                val rec = receiver as IndexedNameFormatter
                val operand = rec.field.accessor.read(p1) as Number
                val index = operand.toInt() - rec.field.minValue
                val stringValue = rec.names.getOrNull(index) as String?
                return stringValue ?: "The value ${operand.toInt()} of ${rec.field.name} does not have a corresponding string representation"
            }
            5 -> return (receiver as FieldAccessor).property.get(p1)
            6 -> return (receiver as FieldPredicate).test(p1)
            // Accepts every input and ignores both p1 and the receiver.
            7 -> {
                return true
            }
            8 -> return (receiver as FieldAccessor).read(p1) as Int
            9 -> return (receiver as FieldAccessor).read(p1) as Int
            // Handles one hardware key event for a text field and returns whether it was consumed.
            10 -> {
                val keyEvent = (p1 as KeyInput).nativeEvent
                val rec = receiver as TextFieldKeyHandler
                val canHandle = TextUtils2.isTypedEvent(keyEvent)
                // A non-null result from consume is a code point, which becomes a single-character
                // commit command.
                val intercepted = if (canHandle) rec.keyCombiner.consume(keyEvent) else null
                val typed = intercepted?.let { CommitTextCommand(StringBuilder().appendCodePoint(it).toString(), 1) }
                val requestFocus = rec.selectionMemory
                val hasInputConnection = rec.editable
                // A typed character counts as handled only when the field is editable; on a
                // non-editable field it is dropped and false is returned.
                return if (typed != null) {
                    if (hasInputConnection) {
                        rec.dispatchCommands(SingletonLists.of(typed))
                        // The stored anchor is cleared after the typed text is committed.
                        requestFocus.anchor = null
                    }
                    hasInputConnection
                } else {
                    // Non-typed keys continue only when the event type matches 2; every other
                    // event is reported as unhandled.
                    if (!CommonFunctions.matches(KeyEvents.typeOf(keyEvent), 2)) {
                        return false
                    }
                    val action = rec.keyMapping.commandFor(keyEvent)
                    if (action == null) {
                        return false
                    }
                    // Commands that do not edit text run even on a non-editable field, while
                    // editing commands on a non-editable field return false without running.
                    if (!action.editsText || hasInputConnection) {
                        // Starts as true; the ActionDispatcher receives this ref, and whatever
                        // value it holds after dispatch becomes the return value.
                        val handledRef = Ref.BooleanRef()
                        handledRef.element = true
                        val dispatcher = ActionDispatcher(action, rec, handledRef, 7)
                        val captured = rec.fieldState.currentLayout()
                        val editor = rec.value
                        val measurer = rec.offsetTranslator
                        // The dispatcher mutates this scratch context, which starts from the
                        // current value, layout and offset translator. It is then compared with
                        // the original value.
                        val result = EditingContext(editor, measurer, captured, requestFocus)
                        dispatcher.invoke(result)
                        // onValueChange fires only if the selection or the text actually changed,
                        // so a command that moves nothing produces no update.
                        if (!RangeUtils.isSame(result.selection, editor.selection) || result.text != editor.text) {
                            val newElement = (result.selection)
                            val update = EditorValue.copyWith(editor, result.text, newElement, 4)
                            rec.onValueChange.invoke(update)
                        }
                        // Runs whenever the command was dispatched, even if nothing changed; it
                        // has no effect when there is no undo tracker.
                        rec.undoTracker?.forceSnapshot = true
                        handledRef.element
                    } else {
                        false
                    }
                }
            }
            11 -> {
                // p1 is the page index, converted to Int before it is passed to the pager
                // selection helper.
                UiHelpers.selectItem((receiver as PagerHost).pagerState, (p1 as Number).toInt(), SaverLambdas(0))
                return Unit
            }
            12 -> {
                // Converts p1 to its raw value. If no MenuProvider ancestor is found, nothing
                // happens and Unit is still returned.
                val duration = (p1 as DurationValue).rawValue
                val rec = receiver as ContextMenuNode
                val provider = NodeLookup.findAncestor(rec, MenuProviderKey.KEY) as MenuProvider?
                if (provider != null) {
                    val showMenu = ShowMenuAction(rec, duration)
                    // Menu display runs asynchronously in the node's own coroutine scope, so this
                    // branch returns before the menu is shown.
                    CoroutineLauncher.launch(rec.coroutineScope(), null, null, ShowMenuJob(rec, provider, showMenu, null), 3)
                }
                return Unit
            }
            13 -> {
                (receiver as ActionRegistry).callbacks.register(p1 as (Any?) -> Any?)
                return Unit
            }
            14 -> {
                (receiver as TaskListController).openTask(p1 as ScheduledTask)
                return Unit
            }
            // Branches 15 and 16 pass the raw duration value to AnimationState.update and return
            // its result.
            15 -> return (receiver as AnimationState).update((p1 as DurationValue).rawValue)
            16 -> return (receiver as AnimationState).update((p1 as DurationValue).rawValue)
            17 -> {
                (receiver as ActionDispatcherHolder).onPageSelected((p1 as Number).toInt())
                return Unit
            }
            // Sets the task title. If compareAndSet fails because another writer replaced the
            // state after it was read, the loop rereads and rebuilds the copy, so no update is
            // lost.
            18 -> {
                val title = p1 as String
                val rec = receiver as TaskUpsertComponent
                val stateRef = rec.getState()
                while (true) {
                    val value = stateRef.value
                    val updated = TaskUpsertState.copyWith(value as TaskUpsertState, title, null, null, null, false, 61)
                    if (stateRef.compareAndSet(value, updated)) {
                        break
                    }
                }
                return Unit
            }
            // Replaces the task's recurrence with a fresh one of the chosen kind, seeded from
            // rec.clock.
            19 -> {
                val kind = p1 as RecurrenceKind
                val rec = receiver as TaskUpsertComponent
                val stateRef = rec.getState()
                while (true) {
                    val value = stateRef.value
                    val current = value as TaskUpsertState
                    val clock = rec.clock
                    // The ordinal picks the type. Example: with the clock on the 15th, ordinal 3
                    // builds MonthlyRecurrence(15, time), and ordinal 2 builds WeeklyRecurrence
                    // with that date's day of week. Any ordinal above 4 throws.
                    val schedule: TaskRecurrence = when (kind.ordinal) {
                        0 -> {
                            val time = CommonFunctions.currentTime(clock)
                            val date = CommonFunctions.currentDate(clock)
                            OnceRecurrence(time, date)
                        }
                        1 -> {
                            val time = CommonFunctions.currentTime(clock)
                            DailyRecurrence(time)
                        }
                        2 -> {
                            val time = CommonFunctions.currentTime(clock)
                            val dayOfWeek = CommonFunctions.currentDate(clock).javaDate.dayOfWeek
                            WeeklyRecurrence(time, dayOfWeek)
                        }
                        3 -> {
                            val time = CommonFunctions.currentTime(clock)
                            val dayOfMonth = CommonFunctions.currentDate(clock).javaDate.dayOfMonth
                            // MonthlyRecurrence takes the day before the time, unlike the other
                            // recurrence constructors.
                            MonthlyRecurrence(dayOfMonth, time)
                        }
                        4 -> {
                            val time = CommonFunctions.currentTime(clock)
                            val date = CommonFunctions.currentDate(clock)
                            YearlyRecurrence(time, date)
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Because the recurrence is rebuilt on every pass, a retry after a failed
                    // compareAndSet also rereads the clock.
                    if (stateRef.compareAndSet(value, TaskUpsertState.copyWith(current, null, null, schedule, null, false, 55))) {
                        break
                    }
                }
                return Unit
            }
            // Stores the given recurrence as is, using the same retry loop as the kind-based
            // branch.
            20 -> {
                val recurrence = p1 as TaskRecurrence
                val rec = receiver as TaskUpsertComponent
                val stateRef = rec.getState()
                while (true) {
                    val value = stateRef.value
                    val updated = TaskUpsertState.copyWith(value as TaskUpsertState, null, null, recurrence, null, false, 55)
                    if (stateRef.compareAndSet(value, updated)) {
                        break
                    }
                }
                return Unit
            }
            // Sets the task prompt using the same compare-and-set retry pattern.
            21 -> {
                val prompt = p1 as String
                val rec = receiver as TaskUpsertComponent
                val stateRef = rec.getState()
                while (true) {
                    val value = stateRef.value
                    val updated = TaskUpsertState.copyWith(value as TaskUpsertState, null, prompt, null, null, false, 59)
                    if (stateRef.compareAndSet(value, updated)) {
                        break
                    }
                }
                return Unit
            }
            // The change is nested: TaskOptions is copied with the new settings, then
            // TaskUpsertState is copied with those options.
            22 -> {
                val settings = p1 as TaskSettings
                val rec = receiver as TaskUpsertComponent
                val stateRef = rec.getState()
                while (true) {
                    val value = stateRef.value
                    val current = value as TaskUpsertState
                    val updated = TaskUpsertState.copyWith(
                        current, null, null, null,
                        TaskOptions.copyWith(current.options, settings, false, false, 6), false, 47
                    )
                    if (stateRef.compareAndSet(value, updated)) {
                        break
                    }
                }
                return Unit
            }
            // Writes p1 into the first boolean slot of TaskOptions.copyWith; branch 24 writes the
            // second slot.
            23 -> {
                val value = p1 as Boolean
                val stateRef = (receiver as TaskUpsertComponent).getState()
                while (true) {
                    val stateValue = stateRef.value
                    val current = stateValue as TaskUpsertState
                    val updated = TaskUpsertState.copyWith(
                        current, null, null, null,
                        TaskOptions.copyWith(current.options, null, value, false, 5), false, 47
                    )
                    if (stateRef.compareAndSet(stateValue, updated)) {
                        break
                    }
                }
                return Unit
            }
            24 -> {
                val value = p1 as Boolean
                val stateRef = (receiver as TaskUpsertComponent).getState()
                while (true) {
                    val stateValue = stateRef.value
                    val current = stateValue as TaskUpsertState
                    val updated = TaskUpsertState.copyWith(
                        current, null, null, null,
                        TaskOptions.copyWith(current.options, null, false, value, 3), false, 47
                    )
                    if (stateRef.compareAndSet(stateValue, updated)) {
                        break
                    }
                }
                return Unit
            }
            25 -> {
                (receiver as SignInViewModel).onExistingSignInMethodSelected(p1 as SignInMethod)
                return Unit
            }
            // Does nothing when the EventFlow has no zoom control; otherwise p1 is converted to a
            // Float zoom value.
            26 -> {
                val scale = (p1 as Number).toFloat()
                val eventFlow = (receiver as EventFlow)
                val state = eventFlow.zoomControl
                state?.setZoom(scale)
                return Unit
            }
            // Passes p1 to bindLifecycle as a LifecycleOwner.
            27 -> {
                (receiver as EventFlow).bindLifecycle(p1 as LifecycleOwner)
                return Unit
            }
            // Forwards p1 as the record-audio flag to the VoiceController receiver.
            28 -> {
                val enabled = p1 as Boolean
                (receiver as VoiceController).setRecordAudioEnabled(enabled)
                return Unit
            }
            else -> {
                // Every id not matched above lands here, so any unknown functionId is treated as a
                // voice-activity toggle on a VoiceController receiver.
                val active = p1 as Boolean
                (receiver as VoiceController).setVoiceActive(active)
                return Unit
            }
        }
    }
}
