/*
 * Runs one of four deferred actions chosen by kind, each reading its inputs from four untyped
 * fields. Kind 0 turns a message action into a chat event for the handler in fourth. Kind 1 moves
 * a work item into the foreground and tells the foreground service about its notification. Kind 2
 * restarts a transition animation toward new values, and any other kind replaces one form entry
 * with the text held in a state holder and reports the new list. Each branch casts the fields to
 * the types it expects, so a field of the wrong type fails with ClassCastException.
 */
package app.callbacks

import android.content.Context
import android.content.Intent

import androidx.work.impl.foreground.SystemForegroundService

import chat.ChatEvent
import chat.ChatMessage
import chat.CopyRequested
import chat.Rating
import chat.RatingChanged
import chat.RetryRequested
import chat.ShareRequested

import form.FormEntry

import logging.LogLevel
import logging.LogRegistry

import app.chat.dispatch.ComposeStateHolder

import transition.AnimationConfig
import transition.TargetAnimation
import transition.TransitionValueState

import work.ForegroundDetails
import work.WorkLogger
import workforeground.ForegroundIntents
import workids.WorkSpecIds
import workproc.WorkProcessor
import workproc.WorkerRunner
import workstate.WorkStates
import workutil.ForegroundUpdater
import workutil.WakeLocks

import java.util.UUID

/**
 * The meaning of each field depends on kind, as noted on the branches below.
 */
class StateActionLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        // first is the action, second the message, third the share text and fourth the event
        // handler.
        0 -> {
            val wa = first as MessageAction
            if (wa == CopyAction) {
                (fourth as Function1<ChatEvent, Unit>).invoke(CopyRequested(second as ChatMessage))
            } else if (wa == RetryAction) {
                (fourth as Function1<ChatEvent, Unit>).invoke(RetryRequested(second as ChatMessage))
            } else if (wa == ShareAction) {
                (fourth as Function1<ChatEvent, Unit>).invoke(ShareRequested(third as String, second as ChatMessage))
            } else {
                // Among rating actions only a thumbs-up sends an event; a rating action of any
                // other type falls through with no event.
                if (wa is RatingAction) {
                    val mg = wa as? ThumbsUpAction
                    if (mg != null) {
                        val tmp = mg.isSelected
                        // An already selected rating is cleared
                        val cazt =
                            if (tmp) null else Rating.POSITIVE
                        (fourth as Function1<ChatEvent, Unit>).invoke(RatingChanged(second as ChatMessage, cazt))
                    }
                } else {
                    // A thumbs-down reaching this point only logs an error to every registered
                    // logger whose minimum level is at or below Error; no event is sent.
                    if (wa is ThumbsDownAction) {
                        LogRegistry.loggers.values
                            .filter { it.minLevel <= LogLevel.Error }
                            .forEach {
                                it.error("Should not be called, as thumbsdown click is handled separately", null, null)
                            }
                    } else {
                        // Dismiss does nothing; any action not matched above throws
                        // NoWhenBranchMatchedException.
                        if (wa != DismissAction) {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                }
                Unit
            }
        }
        // first is the ForegroundUpdater, second the work id, third the foreground details and
        // fourth the context used to send the notify intent.
        1 -> {
            val id = (second as UUID).toString()
            val workSpec = (first as ForegroundUpdater)
                .workSpecDao.find(id)
            // A missing spec, or one already in a finished state, throws before any processor
            // state is touched.
            if (workSpec == null || WorkStates.isFinished(workSpec.state)) {
                throw IllegalStateException(
                    "Calls to setForegroundAsync() must complete before a ListenableWorker signals " +
                            "completion of work by returning an instance of Result.",
                )
            }
            val processor = (first as ForegroundUpdater).processor
            // Moves the enqueued worker into the foreground set
            synchronized(processor.lock) {
                WorkLogger.get().info(WorkProcessor.TAG, "Moving WorkSpec ($id) to the foreground")
                // Only a worker still in the enqueued map is moved. If it has already left that
                // map, the locked block changes nothing, but the notify intent below is still
                // sent.
                val runner = processor.enqueuedWorkers.remove(id) as WorkerRunner?
                if (runner != null) {
                    // The wake lock is created and acquired only while the processor has none
                    // stored, so later foreground workers reuse it.
                    if (processor.foregroundLock == null) {
                        val wakeLock = WakeLocks.newWakeLock(processor.appContext, "ProcessorForegroundLck")
                        processor.foregroundLock = wakeLock
                        wakeLock.acquire()
                    }
                    processor.foregroundWorkers.put(id, runner)
                    val createStartForegroundIntent =
                        ForegroundIntents.startForegroundIntent(
                            processor.appContext,
                            WorkSpecIds.generationOf(runner.workSpec),
                            (third as ForegroundDetails),
                        )
                    processor.appContext.startForegroundService(createStartForegroundIntent)
                }
            }
            val generation = WorkSpecIds.generationOf(workSpec)
            // The notify intent carries the notification id, service type, notification, and the
            // spec's id and generation. It goes to SystemForegroundService even when no runner was
            // moved.
            val notifyIntent = Intent((fourth as Context), SystemForegroundService::class.java)
            notifyIntent.action = "ACTION_NOTIFY"
            notifyIntent.putExtra("KEY_NOTIFICATION_ID", (third as ForegroundDetails).notificationId)
            notifyIntent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", third.serviceType)
            notifyIntent.putExtra("KEY_NOTIFICATION", third.notification)
            notifyIntent.putExtra("KEY_WORKSPEC_ID", generation.workSpecId)
            notifyIntent.putExtra("KEY_GENERATION", generation.generation)
            (fourth as Context).startService(
                notifyIntent,
            )
            // This branch returns null rather than Unit.
            null
        }
        // first is the new initial value, second the transition state, third the new target and
        // fourth the animation config.
        2 -> {
            (second as TransitionValueState).run {
                // Restarts the animation only when the values change
                if (first != initialValue || third != targetValue) {
                    initialValue = first
                    targetValue = third
                    animation = TargetAnimation((fourth as AnimationConfig), typeConverter, first, third, null)
                    // Marks the transition as running and the animation as pending and unfinished,
                    // after the new TargetAnimation from initial to target has replaced the stored
                    // one.
                    transitionState.runningState.value = true
                    isFinished = false
                    isPending = true
                }
            }
        }
        else -> {
            ((first as List<FormEntry>).indexOf((second as FormEntry)))
                .run {
                    // first is the list, second the entry to replace, third the callback and
                    // fourth the text holder. indexOf finds the first entry equal to second; if
                    // none matches, it yields -1 and the assignment throws
                    // IndexOutOfBoundsException. The source list is left as is: a mutable copy
                    // with the new text swapped in is passed along with the index. For example, an
                    // entry at index 2 yields a copy whose element 2 carries the holder's text,
                    // and the callback also receives 2.
                    val list = (first as List<FormEntry>)
                    val after =
                        (second as FormEntry).copy(entry = (fourth as ComposeStateHolder).value as String)
                    val indexOfFirst = this
                    (third as Function2<List<FormEntry>, Int, Unit>).invoke(
                        list.toMutableList().apply {
                            this[indexOfFirst] = after
                        }, this,
                    )
                }
        }
    }
}
