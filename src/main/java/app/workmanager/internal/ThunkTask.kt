/*
 * Packs many small unrelated jobs into one zero-argument callback, and the integer `kind` picks
 * which job runs on the single `arg`. Some jobs only delegate: running a pending action,
 * refreshing, resolving a lazy delegate or reading a clock from a coroutine context. Others hold
 * more logic: enqueueing a work continuation inside a database transaction, flipping a flag with a
 * compare-and-set loop, rendering a LaTeX formula into an icon, and rendering or positioning UI
 * elements from their packed size or coordinates. Jobs with nothing to return give `Unit`, so the
 * caller gets back whatever the chosen job produces.
 */
package app.workmanager.internal

import actions.PendingAction

import colors.ColorConversions

import controls.Refresher

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

import graphics.ArgbColor

import io.intercom.android.sdk.survey.ui.models.Answer

import java.util.ArrayList
import java.util.HashSet

import kotlinx.coroutines.CoroutineScope

import latex.EmptyBox
import latex.LatexFont
import latex.LatexFormula
import latex.LatexIcon
import latex.RenderEnvironment

import logging.LogLevel
import logging.LogRegistry
import logging.Logger

import painting.SizedRenderer

import render.LatexRequest

import resources.ResourceHost

import runtime.Clocks
import runtime.FrameTicker

import ui.LazyHolder
import ui.PositionedNode

import utils.EnqueueHelper

import validation.EnqueueValidator

import viewer.StateHolder

/** Zero-argument callback that runs one of several small tasks, selected by [kind], on [arg]. */
class ThunkTask(
    @JvmField val kind: Int,
    @JvmField val arg: Any?,
) : () -> Any? {
    /**
     * Kinds 0 through 11 have their own branches and any other value falls to the string lookup at
     * the end. `arg` is cast with `as`, so an argument of the wrong type throws
     * `ClassCastException`.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val continuation = arg as WorkContinuation
            // A continuation has a cycle when one of its own ids is also among its prerequisites.
            val visited = HashSet<String>()
            // Example: ids {a, b} with prerequisites {b, c} hits `b` in the loop below, so
            // `hasCycles` becomes true and the enqueue stops before any database work.
            visited.addAll(continuation.ids)
            val prerequisites = WorkContinuation.prerequisitesOf(continuation)
            var hasCycles = false
            for (id in visited) {
                if (prerequisites.contains(id)) {
                    hasCycles = true
                    break
                }
            }
            if (!hasCycles) {
                visited.removeAll(continuation.ids)
            }
            if (hasCycles) {
                throw IllegalStateException("WorkContinuation has cycles ($continuation)")
            }
            val workManager = continuation.workManager
            val database = workManager.workDatabase
            val configuration = workManager.configuration
            // Validation and processing share one transaction. If either throws,
            // `setTransactionSuccessful` is skipped and `endTransaction` in the `finally` ends the
            // transaction without marking it successful.
            database.beginTransaction()
            val needsScheduling = try {
                EnqueueValidator.validate(database, configuration, continuation)
                val processed = EnqueueHelper.processContinuation(continuation)
                database.setTransactionSuccessful()
                processed
            } finally {
                database.endTransaction()
            }
            // Scheduling runs only after `endTransaction`, outside the transaction, and only when
            // processing reported that scheduling is needed.
            if (needsScheduling) {
                Schedulers.schedule(configuration, workManager.workDatabase, workManager.schedulers)
            }
            Unit
        }
        1 -> {
            val holder = arg as StateHolder
            // The compare-and-set fails if another writer changed the state between the read and
            // the swap, so the loop rereads and retries. `copy` keeps every other field of the
            // state.
            while (true) {
                val state = holder.state
                val current = state.value
                if (state.compareAndSet(current, current.copy(active = true))) {
                    break
                }
            }
            Unit
        }
        2 -> Answer.MediaAnswer.MediaItem.a(arg as Answer.MediaAnswer.MediaItem)
        // Returns the argument unchanged.
        3 -> arg
        4 -> {
            val action = arg as PendingAction
            action.perform()
            Unit
        }
        5 -> {
            val request = arg as LatexRequest
            var result: LatexIcon? = null
            try {
                // A parse or layout failure throws into the catch below, which leaves `result`
                // null. The formula is laid out at size 50 with no width limit.
                val formula = LatexFormula(request.latex)
                val foreground = ArgbColor(ColorConversions.toArgb(request.color))
                val font = LatexFont(50.0f)
                val environment = RenderEnvironment()
                environment.fontId = -1
                environment.maxWidth = Float.POSITIVE_INFINITY
                environment.lineSpacing = 1f
                environment.style = 0
                environment.font = font
                environment.background = null
                environment.foreground = null
                environment.scale = 1f
                environment.sizeMode = 1
                val root = formula.root
                // A formula with no root becomes a zero-sized empty box, so the icon still gets
                // built.
                val box = if (root == null) EmptyBox(0f, 0f, 0.0f, 0.0f) else root.createBox(environment)
                result = LatexIcon(box, 50.0f)
                result.foreground = foreground
            } catch (t: Exception) {
                val sinks = ArrayList<Logger>()
                for (sink in LogRegistry.loggers.values) {
                    // A sink is kept when its minimum level compares at or below `Error`, and
                    // every kept sink gets the message and the exception.
                    if (sink.minLevel.compareTo(LogLevel.Error) <= 0) {
                        sinks.add(sink)
                    }
                }
                val message = "Failed to parse latex ".plus(request.latex)
                for (sink in sinks) {
                    sink.log(null, message, t)
                }
            }
            result
        }
        6 -> {
            val renderer = arg as SizedRenderer
            val size = renderer.sizeState.value
            // Returns null when the packed size equals that constant or is empty. Otherwise it
            // renders at the current packed size, which is read again from `sizeState`.
            if (size.packedValue == 9205357640488583168L || Size.isEmpty(renderer.sizeState.value.packedValue)) null else renderer.painter.render(renderer.sizeState.value.packedValue)
        }
        7 -> {
            val refresher = arg as Refresher
            refresher.refresh()
            Unit
        }
        8 -> {
            val holder = arg as LazyHolder
            holder.delegate.resolve()
        }
        9 -> {
            val coroutineContext = (arg as CoroutineScope).coroutineContext
            Clocks.fromContext(coroutineContext)
        }
        10 -> {
            val ticker = arg as FrameTicker
            val source = ticker.source
            // With no source the last frame time resets to 0. Otherwise the source's frame time
            // value is converted to `Long`.
            ticker.lastFrameTime = if (source == null) 0L else (source.frameTime.value as Number).toLong()
            Unit
        }
        11 -> {
            val coordinates = (arg as PositionedNode).coordinates.value
            // Without coordinates the constant packed value is used directly. Otherwise the local
            // origin (packed 0) is mapped to root coordinates, and either result is wrapped as an
            // `Offset`.
            val position = if (coordinates == null) 9205357640488583168L else coordinates.toRoot(0L)
            Offset(position)
        }
        else -> (arg as ResourceHost).context.getString(2131820772)
    }
}
