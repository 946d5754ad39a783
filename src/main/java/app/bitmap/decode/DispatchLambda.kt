/*
 * Builds a zero-argument function whose branch is chosen by the kind fixed at construction. invoke
 * casts the stored payload and either returns a value derived from it or performs a side effect
 * and returns Unit. Branches range from returning the payload itself (kinds 7 and 9) to node
 * invalidation, text layout lookup, handle positioning and a full reset of scheduled background
 * jobs. A payload of the wrong type for its kind throws ClassCastException at the cast; any kind
 * above 28 runs the else branch.
 */
package app.bitmap.decode

import ai.x.grok.GrokApplication
import ai.x.grok.main.GrokActivity

import android.app.Application
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context
import android.os.Build

import androidx.compose.foundation.lazy.layout.b_2
import androidx.lifecycle.h0_2
import androidx.lifecycle.t0_2

import com.google.firebase.messaging.k_2

import io.intercom.android.sdk.AppIdentityInjector

import actions.ClearAction
import activity.ComponentHost
import app.dispatch2.ActionDispatcher
import app.dispatch2.AttachmentViewModel
import client.AppClient
import config.ConfigBuilder
import core.Tuple
import descriptors.DescriptorImpl
import draw.ClipNode
import draw.ShapeNode
import drawing.DrawNode
import geometry.Bounds
import geometry.Point
import handles.HandleNode
import handles.InputMode
import host.ActivityScope
import icons.IconKt
import jobs.JobSchedulers
import jobs.SystemJobs
import app.grok.flow.MessagingAutoInit
import lists.Lists
import modifier.Nodes
import nodes.TargetNode
import nodestate.NodeStates
import options.ClientOptions
import payloads.Payload
import positioning.HandlePositions
import restore.RestorableOwner
import restore.RestoreObserver
import results.ResultMapper
import selection.Selection
import serialutil.DescriptorUtils
import state.NodeState
import state.StateChecks
import tasks.TaskSource
import text.TextBlock
import text.TextLayout
import textfield.FieldState
import textfield.InputSnapshot
import textfield.LayoutHolder
import textfield.MeasureSnapshot
import toggle.ToggleNode
import ui.BaseNode
import units.IntDimensions
import units.IntPoint
import units.SizeSource
import work.WorkRescheduler
import work.WorkScheduling
import workmodel.ContextRef

import java.util.ArrayList

/**
 * kind and payload never change after construction, so every call to invoke repeats the same
 * branch on the same object.
 */
class DispatchLambda(val kind: Int, val payload: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        val u = Unit
        val target = payload
        when (kind) {
            0 -> return (target as ScrollingNode).currentValue
            1 -> {
                val attachmentViewModel = target as AttachmentViewModel
                // Returns half the display width in pixels using integer division; for example,
                // 1081 gives 540.
                return attachmentViewModel.context.resources.displayMetrics.widthPixels / 2
            }
            2 -> {
                // Dispatches the shared ClearAction object.
                val dispatchFun = ClearAction
                val self = target as MessagingAutoInit
                self.dispatch(dispatchFun)
                return u
            }
            3 -> return IconKt.wrap(target)
            4 -> return Selection(Lists.trim(1, (target as Selection).items))
            // The payload here is another DispatchLambda, and its own payload is wrapped into the
            // new Selection.
            5 -> return Selection(IconKt.wrap((target as DispatchLambda).payload))
            6 -> {
                // Invalidation happens only when j is set; a null j makes this a no-op.
                val ke = (target as b_2).j
                if (ke != null) {
                    Nodes.invalidate(ke)
                }
                return u
            }
            7 -> return target as Bounds
            8 -> {
                val aVar = target as ToggleNode
                // The new value goes through the change callback as the negation of the current
                // value; the node's value is not written here.
                aVar.onValueChange.invoke(!aVar.value)
                return u
            }
            9 -> return target as TextBlock
            10 -> {
                val d1 = (target as SizeSource).packedSize()
                return IntPoint(d1)
            }
            11 -> {
                return ActivityScope(target as GrokActivity)
            }
            12 -> {
                val array = target as Array<Any?>
                // Returns an iterator over the captured array.
                return array.iterator()
            }
            13 -> { val p = target as Tuple; return IconKt.wrap(p) }
            14 -> {
                // A builder created with 10 and false is attached to the context held by the
                // reference and then built.
                val builder = ConfigBuilder(10, false)
                val ctx = (target as ContextRef).context as Context
                ConfigBuilder.attach(builder, ctx)
                return builder.build()
            }
            15 -> {
                val descriptor = target as DescriptorImpl
                // The hash combines the descriptor with its type parameter descriptors.
                return DescriptorUtils.hashCodeOf(descriptor, descriptor.typeParameterDescriptors)
            }
            16 -> {
                val calleeId: BaseNode = target as TargetNode
                // Attached nodes resolve their state; detached ones run StateChecks.verify() first
                // and then report INACTIVE.
                val value = if (calleeId.isAttached) {
                    NodeStates.resolve(calleeId)
                } else {
                    StateChecks.verify()
                    NodeState.INACTIVE
                }
                return value
            }
            17 -> {
                val activityResult = target as RestorableOwner
                val owner5 = activityResult
                // Registers a RestoreObserver for the owner on its lifecycle through a(...).
                owner5.lifecycle.a(RestoreObserver(owner5))
                return u
            }
            18 -> {
                val isolateContext = target as FieldState
                return isolateContext.snapshot()
            }
            19 -> {
                val viewModel = (target as LayoutHolder).cache
                // A layout is produced only when both the input and measure snapshots are present;
                // otherwise null is returned.
                var layout: TextLayout? = null
                val stream1 = viewModel.inputState.value as InputSnapshot?
                if (stream1 != null) {
                    val snapshot1 = viewModel.measureState.value as MeasureSnapshot?
                    if (snapshot1 != null) {
                        layout = viewModel.layout(stream1, snapshot1)
                    }
                }
                return layout
            }
            20 -> {
                val composable = target as HandleNode
                // When the handle is inactive and input is not touch, a fixed packed point is
                // returned. Otherwise the position comes from the anchor, manager, direction and
                // packed size.
                return if (!composable.isActive && (composable.manager.inputMode.value as InputMode) != InputMode.Touch) {
                    Point(9205357640488583168L)
                } else {
                    val offset = HandlePositions.position(
                        composable.anchor,
                        composable.manager,
                        composable.direction,
                        (composable.sizeState.value as IntDimensions).packed
                    )
                    Point(offset)
                }
            }
            21 -> {
                return h0_2.f(target as t0_2)
            }
            22 -> {
                val app = target as GrokApplication
                val scope = app.scope
                // Creates the client with default options, passing the application for two
                // parameters along with its scope.
                return AppClient(ClientOptions(), app, app, scope)
            }
            23 -> {
                val large = target as ShapeNode
                // Kinds 23 and 24 drop the node's cache, request relayout, remeasure and
                // invalidation in that order, and always return true.
                large.cache = null
                Nodes.relayout(large)
                Nodes.remeasure(large)
                Nodes.invalidate(large)
                return true
            }
            24 -> {
                val recycledMap = target as ClipNode
                recycledMap.cache = null
                Nodes.relayout(recycledMap)
                Nodes.remeasure(recycledMap)
                Nodes.invalidate(recycledMap)
                return true
            }
            25 -> {
                // Uses payload directly; it is the same object as target.
                val actionDispatcher = payload as ActionDispatcher
                val realInfo = actionDispatcher.invoke() as Payload
                return ResultMapper.map(realInfo)
            }
            26 -> {
                val viewModel2 = target as DrawNode
                Nodes.invalidate(viewModel2)
                return u
            }
            27 -> {
                return AppIdentityInjector.i(target as Application?)
            }
            28 -> {
                // The task is started and returned right away, with a completion listener attached
                // that carries the host.
                val apiInfo = TaskSource(2).start()
                apiInfo.onComplete(k_2(13, target as ComponentHost))
                return apiInfo
            }
            else -> {
                val context = target as WorkRescheduler
                val sdkInt = Build.VERSION.SDK_INT
                val appContext = context.context
                // On SDK 34 and above, every job from the context's scheduler is also cancelled
                // before the per-job loop.
                if (sdkInt >= 34) {
                    JobSchedulers.forContext(appContext).cancelAll()
                }
                val jobScheduler = appContext.getSystemService("jobscheduler") as JobScheduler?
                val jobs = SystemJobs.pendingJobs(appContext, jobScheduler)
                // A null or empty pending list skips cancellation; otherwise each pending job is
                // cancelled by its id.
                if (jobs != null && !jobs.isEmpty()) {
                    for (nextJob in jobs as ArrayList<JobInfo>) {
                        SystemJobs.cancelJob(jobScheduler, nextJob.id)
                    }
                }
                val db = context.workDatabase
                val dao = db.t()
                val daoDb = dao.database
                daoDb.b()
                val statements = dao.resetStatement
                // The reset statement is always released. execute runs between daoDb.c() and
                // daoDb.k(), and daoDb.o() is reached only when execute does not throw.
                val cleanupStmt = statements.acquire()
                try {
                    daoDb.c()
                    try {
                        cleanupStmt.execute()
                        daoDb.o()
                    } finally {
                        daoDb.k()
                    }
                } finally {
                    statements.release(cleanupStmt)
                }
                val dispatcher = context.settings
                val configuration = context.schedulers
                // Rescheduling runs after the reset, using the settings, the database and the
                // configured schedulers.
                WorkScheduling.schedule(dispatcher, db, configuration)
                return u
            }
        }
    }
}
