/*
 * Runs one of many unrelated UI and background actions as a zero-argument function, with the
 * integer kind choosing the branch in invoke. The object holds three untyped slots, target, value
 * and context, and each branch casts them to the types it needs. So the kind given at construction
 * must match what was stored, or invoke throws ClassCastException. Branches that only cause side
 * effects return Unit, kinds 2, 3, 8, 9 and 11 return what they build, and kind 15 returns null.
 */
package app.actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import app.analytics.AnalyticsEvent
import app.async.WorkScope
import app.chat.dispatch.ComposeStateHolder
import app.chat2.IntStateHolder
import app.chat2.SlotAnchor
import app.chat2.SlotEditor
import app.chat2.StateCallback
import app.composition.ParentComposition
import app.datepicker.DateSelectionState
import app.datetime.CalendarDate
import app.dialog.ConfirmChoice
import app.dialog.DialogChoice
import app.dialog.DismissChoice
import app.dialog.NoChoice
import app.dialog.ToggleState
import app.events.ClearedValue
import app.events.EventPayload
import app.events.IdentifiedEvent
import app.geometry.Bounds
import app.geometry.PackedSize
import app.imageviewer.ImageState
import app.imageviewer.ZoomableImageViewModel
import app.layout.box.ConstrainedBoxScope
import app.markdown.render.MarkdownBlock
import app.markdown.style.MarkdownOptions
import app.markdown.style.MarkdownStyles
import app.markdown.ui.DefaultImageSize
import app.markdown.ui.MarkdownElements
import app.notifications.NotificationToggle
import app.permissions.PermissionLauncher
import app.picker.PickerOption
import app.scroll.BringIntoViewNode
import app.scroll.BringIntoViewRequest
import app.scroll.ScrollAnimationState
import app.scroll.ScrollSettings
import app.selector.SelectorOption
import app.trace.TraceBuilder
import app.tracing.TraceFrame
import app.ui.UiModifier
import app.unit.ConstraintsMath
import app.unit.ScreenDensity
import app.work.WorkData
import app.work.WorkLogger
import app.work.model.EntityInserter
import app.work.model.WorkProgressEntry
import app.work.utils.ProgressUpdater
import io.intercom.android.nexus.NexusClient
import io.intercom.android.sdk.m5.conversation.data.ConversationRepository
import io.intercom.android.sdk.m5.conversation.states.HeaderMenuItem
import io.intercom.android.sdk.m5.conversation.ui.components.ConversationKebabKt
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.NoSuchElementException
import java.util.UUID

internal class ActionLambda : () -> Any? {
    /**
     * Selects the branch in invoke: 0 to 15 have their own branches, and any other number falls to
     * the final else branch.
     */
    val kind: Int
    val target: Any?
    val value: Any?
    val context: Any?

    constructor(onAction: (Any?) -> Any?, id: String, payload: EventPayload) {
        // Kind 14 is fixed here: invoke wraps value (the id) and context (the payload) into an
        // IdentifiedEvent and hands it to target.
        this.kind = 14
        this.target = onAction
        this.value = id
        this.context = payload
    }

    /**
     * Takes the slots in the order target, context, value, which differs from the constructor
     * below. Callers must match the slot each branch reads, not the parameter position.
     */
    constructor(target: Any?, context: Any?, value: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.context = context
        this.value = value
    }

    /**
     * Same as the constructor above except that target is typed as ComposeStateHolder, which suits
     * branches that cast target to that holder.
     */
    constructor(context: Any?, value: Any?, target: ComposeStateHolder, kind: Int) {
        this.kind = kind
        this.context = context
        this.value = value
        this.target = target
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Kind 0 logs the analytics event before opening the URL in value, so the event is
                // recorded even if starting the activity throws.
                val viewModel = (target as ComposeStateHolder).value as SubscriptionViewModel
                viewModel.analytics.logEvent(AnalyticsEvent.MANAGE_SUBSCRIPTION)
                val uri = Uri.parse(value as String)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                (context as Context).startActivity(intent)
                return Unit
            }
            1 -> {
                // Kind 1 takes requests from the end of the vector and resumes each visible one,
                // stopping at the first that is not visible. Example: with requests [A, B, C],
                // where C is visible and B is not, C is resumed and removed, the loop stops at B,
                // and A is never checked.
                val node = target as BringIntoViewNode
                val requests = node.requests
                // Resume every pending request whose bounds are already visible.
                while (true) {
                    val vector = requests.vector
                    var size = vector.size
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    size--
                    val bounds = (vector.content[size] as BringIntoViewRequest).currentBounds.invoke() as Bounds?
                    if (if (bounds == null) false else !node.isInViewport(node.viewportSize, bounds)) {
                        break
                    }
                    val queue = requests.vector
                    (queue.removeAt(queue.size - 1) as BringIntoViewRequest).continuation
                        .resumeWith(Result.success(Unit))
                }
                // Focus tracking ends only once the focused child's bounds lie fully within the
                // viewport.
                if (node.trackingFocusedChild) {
                    val focusedBounds = node.focusedChildBounds()
                    if (focusedBounds != null && node.isInViewport(node.viewportSize, focusedBounds)) {
                        node.trackingFocusedChild = false
                    }
                }
                // The scroll delta is worked out after the resumed requests have been removed, and
                // it is written into the animation state rather than returned.
                val delta = BringIntoViewNode.scrollDelta(node, value as ScrollSettings)
                (context as ScrollAnimationState).targetDelta = delta
                return Unit
            }
            2 -> {
                return MarkdownElements.createElement(
                    context as MarkdownStyles,
                    value as MarkdownOptions,
                    target as MarkdownBlock,
                )
            }
            3 -> {
                // Kind 3 works from the painter's intrinsic size. With no painter, size stays null
                // and the default-size path at the end is taken.
                val painter = ((target as ZoomableImageViewModel).imageState.value as ImageState).painter()
                val size = if (painter != null) PackedSize(painter.intrinsicSize()) else null
                val modifier = UiModifier
                if (size != null) {
                    val packed = size.packedValue
                    // This packed value marks an unspecified size.
                    if (packed != 9205357640488583168L) {
                        // Width is stored as float bits in the high 32 bits of the packed long,
                        // and height in the low 32 bits.
                        val widthBits = (packed shr 32).toInt()
                        if (Float.fromBits(widthBits) != Float.POSITIVE_INFINITY) {
                            val heightBits = (packed and 0xffffffffL).toInt()
                            if (Float.fromBits(heightBits) != Float.POSITIVE_INFINITY) {
                                val width = Float.fromBits(widthBits)
                                val height = Float.fromBits(heightBits)
                                val scope = context as ConstrainedBoxScope
                                // Shrink images wider than the available width, keeping the aspect ratio.
                                val scale = if (width > ConstraintsMath.maxWidth(scope.constraints)) {
                                    ConstraintsMath.maxWidth(scope.constraints) / width
                                } else {
                                    1.0f
                                }
                                // Height uses the same scale, keeping the aspect ratio. Example:
                                // an 800x600 image with a maximum width of 400 gives a scale of
                                // 0.5, so 400x300 pixels before conversion to dp, while a 300-wide
                                // image keeps scale 1.
                                val scaledWidth = width * scale
                                val density = value as ScreenDensity
                                return androidx.compose.foundation.layout.d_2.m(
                                    density.toDp(scaledWidth),
                                    density.toDp(height * scale),
                                    modifier,
                                )
                            }
                        }
                    }
                }
                // Reached when there is no painter, the size is unspecified, or either dimension
                // is infinite.
                return androidx.compose.foundation.layout.d_2.l(modifier, DefaultImageSize)
            }
            4 -> {
                val millis = (context as DateSelectionState).selectedDateMillis
                val selected: CalendarDate?
                if (millis != null) {
                    // Integer division by the milliseconds in a day gives the epoch day. Example:
                    // 19000 × 86400000 + 5 hours gives day 19000. Division truncates toward zero,
                    // so -1 ms maps to day 0.
                    val epochDay = (millis / 86400000L).toInt()
                    val date = LocalDate.ofEpochDay(epochDay.toLong())
                    selected = CalendarDate(date)
                } else {
                    selected = null
                }
                (target as (Any?) -> Any?).invoke(selected ?: value as CalendarDate)
                return Unit
            }
            // Kinds 5, 6 and 7 share one shape: they set the holder in target to false first and
            // then pass value to the callback in context. Only the cast of value differs between
            // them.
            5 -> {
                (target as ComposeStateHolder).value = false
                (context as (Any?) -> Any?).invoke(value as DayOfWeek)
                return Unit
            }
            6 -> {
                (target as ComposeStateHolder).value = false
                (context as (Any?) -> Any?).invoke(value as PickerOption)
                return Unit
            }
            7 -> {
                (target as ComposeStateHolder).value = false
                (context as (Any?) -> Any?).invoke(value as SelectorOption)
                return Unit
            }
            8 -> {
                // Kinds 8 and 9 only pass the three slots to external helpers in the order shown
                // and return their result.
                return ConversationRepository.a(
                    target as NexusClient,
                    context as ConversationRepository,
                    value as WorkScope,
                )
            }
            9 -> {
                return ConversationKebabKt.b(
                    target as (Any?) -> Any?,
                    context as HeaderMenuItem,
                    value as (Any?) -> Any?,
                )
            }
            10 -> {
                // On API 33 and above, notification posting needs a runtime permission, so the
                // launcher asks for it. On older versions the toggle is enabled directly. In both
                // cases the holder in target is then set to false.
                if (Build.VERSION.SDK_INT >= 33) {
                    (context as PermissionLauncher).launch("android.permission.POST_NOTIFICATIONS")
                } else {
                    (value as NotificationToggle).setEnabled(true)
                }
                (target as ComposeStateHolder).value = false
                return Unit
            }
            11 -> {
                val editor = context as SlotEditor
                val anchor = target as SlotAnchor?
                if (anchor != null) {
                    // Moves the editor so that its current group is the anchor's group. Example:
                    // current group 5 and anchor index 9 give advanceBy(4). A null anchor leaves
                    // the position as it is.
                    editor.advanceBy(editor.anchorIndex(anchor) - editor.currentGroup)
                }
                val currentGroup = editor.currentGroup
                var groupOffset: Int? = null
                val trace = TraceBuilder.buildTrace(editor, null, currentGroup, null)
                // The first frame of this group's trace gives groupOffset, which stays null if the
                // trace is empty.
                val frame = trace.firstOrNull()
                if (frame != null) {
                    groupOffset = frame.groupOffset
                }
                var parentTrace = (value as ParentComposition).traceForGroup(groupOffset)
                // The parent's first frame is replaced only when an offset is known and the parent
                // trace is not empty. Example: parent [P1, P2] with offset 3 becomes [P2,
                // Frame(null, 3)], followed by this group's trace.
                if (groupOffset != null && parentTrace.isNotEmpty()) {
                    // Drop the parent's first frame and append one for this group's offset.
                    parentTrace = parentTrace.drop(1) + listOf(TraceFrame(null, groupOffset))
                }
                return parentTrace + trace
            }
            12 -> {
                // Kind 12 passes null to the callback when checked and ClearedValue when
                // unchecked. After that, the callback in value runs in either case.
                val checked = (target as ToggleState).checked
                val callback = context as StateCallback
                if (checked) {
                    callback.invoke(null)
                } else {
                    callback.invoke(ClearedValue)
                }
                (value as () -> Any?).invoke()
                return Unit
            }
            13 -> {
                val choice = target as DialogChoice
                // ConfirmChoice runs value, DismissChoice runs context, and NoChoice does nothing.
                // Any other DialogChoice throws.
                if (choice == ConfirmChoice) {
                    (value as () -> Any?).invoke()
                } else if (choice == DismissChoice) {
                    (context as () -> Any?).invoke()
                } else if (choice != NoChoice) {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            14 -> {
                val id = value as String
                val event = IdentifiedEvent(id, context as EventPayload)
                (target as (Any?) -> Any?).invoke(event)
                return Unit
            }
            15 -> {
                // Kind 15 performs the whole update inside a transaction on the work database. The
                // progress row is inserted in a nested transaction on the progress DAO's database.
                val updater = target as ProgressUpdater
                val uuid = context as UUID
                // The UUID's string form is the key used both to look up the work spec and to
                // store the progress entry.
                val workSpecId = uuid.toString()
                val progress = value as WorkData
                val tag = ProgressUpdater.TAG
                WorkLogger.get().debug(tag, "Updating progress for $uuid ($progress)")
                val workDatabase = updater.workDatabase
                workDatabase.beginTransaction()
                try {
                    // A missing work spec throws here. The catch below logs and rethrows it, and
                    // endTransaction rolls back because setTransactionSuccessful was never
                    // reached.
                    val workSpec = workDatabase.workSpecDao().getWorkSpec(workSpecId)
                        ?: throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                    // State 2 is RUNNING.
                    if (workSpec.state == 2) {
                        val entry = WorkProgressEntry(workSpecId, progress)
                        val progressDao = workDatabase.workProgressDao()
                        val progressDatabase = progressDao.database
                        // Checked before the nested transaction is opened on the progress
                        // database.
                        progressDatabase.assertNotSuspendingTransaction()
                        progressDatabase.beginTransaction()
                        try {
                            (progressDao.inserter as EntityInserter).insert(entry)
                            progressDatabase.setTransactionSuccessful()
                        } finally {
                            progressDatabase.endTransaction()
                        }
                    } else {
                        WorkLogger.get().warning(
                            tag,
                            "Ignoring setProgressAsync(...). WorkSpec ($workSpecId) is not in a RUNNING state."
                        )
                    }
                    // Reached both after a successful insert and after the warning, so the outer
                    // transaction commits in both cases.
                    workDatabase.setTransactionSuccessful()
                } catch (e: Throwable) {
                    WorkLogger.get().error(tag, "Error updating Worker progress", e)
                    // Rethrown after logging, so the caller still sees the failure.
                    throw e
                } finally {
                    workDatabase.endTransaction()
                }
                return null
            }
            else -> {
                // The else branch serves every kind other than 0 to 15. It passes the holder's
                // boxed int to target and then runs the callback in context.
                val intValue = (value as IntStateHolder).boxedValue()
                (target as (Any?) -> Any?).invoke(intValue)
                (context as () -> Any?).invoke()
                return Unit
            }
        }
    }
}
