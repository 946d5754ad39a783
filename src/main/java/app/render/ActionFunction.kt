/*
 * Packs many small one-argument callbacks into one class. The constructor fixes an opcode and one
 * captured object, and each invoke casts both the argument and the captured object to the types
 * that opcode expects before running the matching branch. Branches fall into a few kinds:
 * traversal visitors that return a TraversalResult, graphics-layer branches that copy values into
 * a GraphicsLayerScope, region-decoder factories that open a source and close it once the
 * BitmapRegionDecoder is built, and branches that hand work to an executor or launch a coroutine.
 * A wrong pairing of opcode and captured object fails with ClassCastException at the first cast,
 * and every opcode outside 0 to 28 runs the final executor branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.render

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.BitmapRegionDecoder
import android.os.ParcelFileDescriptor
import android.view.View
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import calls.Cancellable
import cleanup.ResourceCloser
import coordination.CoordinatorJob
import app.ui.inputs.CoordinatorState
import app.ui.inputs.ScaleUtils
import app.dispatch.CoroutineLauncher
import dispatch.DispatchHolder
import dispatch.DispatchTask
import app.ui.viewmodel.ContextFactory
import errors.ErrorUtils
import events.ErrorEvent
import executors.ExecutorHolder
import executors.ExecutorTask
import geometry.DpValue
import graphics.ColorFactory
import androidx.compose.ui.graphics.GraphicsLayerScope
import holders.TaskHolderBox
import input.MeasureReporterInput
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import layout.MeasureReporter
import lists.SizeResolver
import livekit.LivekitRtc
import math.OffsetMath
import node.TraversalResult
import platform.ResourceFormatter
import protocol.AudioFeature
import protocol.TrackPublishBuilder
import protocol.TrackSource
import app.rpc.PublishOptions
import reporting.ErrorReporter
import responses.PropertyReceiver
import responses.PropertySetters
import responses.ResponseBuilder
import scope.PendingFlags
import scope.ScopeState
import sources.AssetSource
import sources.EffectOwner
import sources.FileSource
import sources.ProviderFn
import sources.StreamSource
import sources.TransformProvider
import sources.WindowColorRestorer
import subscribers.Subscriber
import subscribers.SubscriberList
import zoom.LayerTransform
import transform.ModelHolder
import transform.ModelJob
import units.DensityScale
import units.PositionValue
import units.VolumeValue
import values.Provider
import views.ViewRegistry
import zoom.ViewModelState
import zoom.VolumeUpdater
import zoom.VolumeUpdaterJob
import java.util.LinkedHashSet

/** Single-argument lambdas grouped in one class; [opcode] picks the body that runs. */
class ActionFunction(
    val opcode: Int,
    val captured: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The result depends on the opcode: Unit for side-effect branches, a TraversalResult for
     * visitor branches, and a decoder, restorer, size or other object for factory branches.
     */
    override operator fun invoke(p1: Any?): Any? =
        when (opcode) {
            0 -> {
                // A detached node has its whole subtree skipped. An attached node has its target
                // finished with the captured element, and then the target and last event are
                // cleared, so a later visit finds a null target and skips the finish call.
                val node = p1 as TraversalNode
                if (!node.delegate.attached) {
                    TraversalResult.SkipSubtreeAndContinueTraversal
                } else {
                    node.target?.finish(captured as ModifierElement)
                    node.target = null
                    node.lastEvent = null
                    TraversalResult.ContinueTraversal
                }
            }
            1 -> {
                val graphicsLayerScope = p1 as GraphicsLayerScope
                val element = captured as ShadowGraphicsLayerElement
                // Elevation is multiplied by the scope's density, so an elevation of 4 at density
                // 2.5 becomes a shadow elevation of 10.
                graphicsLayerScope.setShadowElevation(graphicsLayerScope.density() * element.elevation)
                graphicsLayerScope.setShape(element.shape)
                graphicsLayerScope.setClip(element.clip)
                graphicsLayerScope.setAmbientShadowColor(element.ambientColor)
                graphicsLayerScope.setSpotShadowColor(element.spotColor)
                Unit
            }
            2 -> {
                val builder = p1 as TrackPublishBuilder
                val options = captured as PublishOptions
                // copyOnWrite runs before every write to builder.instance. The flags are inverted
                // because the request stores disable flags, so dtx = true sends disableDtx =
                // false.
                builder.copyOnWrite()
                (builder.instance as LivekitRtc.AddTrackRequest).setDisableDtx(!options.dtx)
                builder.copyOnWrite()
                (builder.instance as LivekitRtc.AddTrackRequest).setDisableRed(!options.red)

                // The LinkedHashSet keeps insertion order. With dtx off and the preconnect buffer
                // on, the features go out as TF_NO_DTX then TF_PRECONNECT_BUFFER. With dtx on and
                // no buffer, the set is empty and nothing is added.
                val audioFeatures = LinkedHashSet<AudioFeature>()
                if (!options.dtx) audioFeatures.add(AudioFeature.TF_NO_DTX)
                if (options.preconnectBuffer) audioFeatures.add(AudioFeature.TF_PRECONNECT_BUFFER)
                builder.copyOnWrite()
                (builder.instance as LivekitRtc.AddTrackRequest).addAllAudioFeatures(audioFeatures)

                // A null source falls back to MICROPHONE.
                val source = options.source?.toTrackSource() ?: TrackSource.MICROPHONE
                builder.copyOnWrite()
                (builder.instance as LivekitRtc.AddTrackRequest).setSource(source)
                Unit
            }
            3 -> {
                (captured as Cancellable).cancel()
                Unit
            }
            4 -> {
                ErrorUtils.report(captured as ErrorReporter)
                Unit
            }
            5 -> {
                // Every subscriber gets the same argument along with its own key. The list is
                // iterated directly as an ArrayList, so a handler that changes the list during the
                // loop triggers ConcurrentModificationException.
                for (subscriber in (captured as SubscriberList).subscribers as ArrayList<Subscriber>) {
                    subscriber.handler.emit(p1, subscriber.key)
                }
                Unit
            }
            6 -> {
                (captured as TaskHolderBox).holder.complete(null)
                Unit
            }
            7 -> {
                (captured as ResourceCloser).release(null)
                Unit
            }
            8 -> {
                // The first node with a pending flag stops the traversal and is recorded by
                // setting the captured BooleanRef to false. Nodes without the flag let the
                // traversal continue.
                if (!(p1 as PendingFlags).pending) {
                    TraversalResult.ContinueTraversal
                } else {
                    (captured as Ref.BooleanRef).element = false
                    TraversalResult.CancelTraversal
                }
            }
            9 -> {
                // The pending continuation, if one exists, is failed with the throwable and then
                // cleared, so a second call finds null and does nothing.
                val t = p1 as Throwable
                val scopeState = captured as ScopeState
                scopeState.continuation?.fail(t)
                scopeState.continuation = null
                Unit
            }
            10 -> {
                val input = p1 as MeasureReporterInput
                val measureReporter = captured as MeasureReporter
                // The reporter's current state is passed together with the new input.
                measureReporter.update(measureReporter.state, input)
                Unit
            }
            11 -> (captured as SizeResolver).resolve((p1 as ResponseBuilder).id)
            12 -> ResourceFormatter.format(p1 as ResponseBuilder, captured as Resources)
            13 -> {
                // Returns a new list made of the captured entries followed by the registry entries
                // for the entry's View. The captured collection itself is left unchanged.
                val entry = p1 as Map.Entry<*, *>
                (captured as Collection<*>) + ViewRegistry.entriesFor(entry.value as View)
            }
            14 -> {
                val context = p1 as Context
                val assetSource = captured as AssetSource
                // Only an AssetInputStream is accepted, and any other stream type throws. use
                // closes the stream both on that throw and after the decoder is built.
                context.assets.open(assetSource.assetName, 1).use { inputStream ->
                    if (inputStream !is AssetManager.AssetInputStream) {
                        throw IllegalStateException("BitmapRegionDecoder won't be able to optimize reading of this asset")
                    }
                    BitmapRegionDecoder.newInstance(inputStream, false)!!
                }
            }
            15 -> {
                // The file is opened read-only, and use closes the descriptor once newInstance
                // returns. A missing file makes open throw before any decoder exists.
                val descriptor = ParcelFileDescriptor.open(
                    (captured as FileSource).path.toFile(),
                    ParcelFileDescriptor.MODE_READ_ONLY
                )
                descriptor.use { BitmapRegionDecoder.newInstance(it.fileDescriptor, false) }
            }
            16 -> {
                val context = p1 as Context
                // The raw resource stream is closed after the decoder has been created from it.
                context.resources.openRawResource((captured as ProviderFn).resourceId).use {
                    BitmapRegionDecoder.newInstance(it, false)!!
                }
            }
            17 -> {
                // Unwraps ContextWrapper layers until an Activity is reached. A context that is
                // neither throws IllegalArgumentException. For example, a wrapper around a wrapper
                // around an Activity takes two baseContext steps.
                var context = captured as Context
                while (context !is Activity) {
                    if (context !is ContextWrapper) {
                        throw IllegalArgumentException("Could not find activity!")
                    }
                    context = context.baseContext
                }
                val activity = context as Activity
                // The window's color mode is read before the switch to HDR. The old mode is kept,
                // together with the activity, in the returned WindowColorRestorer.
                val originalColorMode = activity.window.colorMode
                activity.window.colorMode = ActivityInfo.COLOR_MODE_HDR
                WindowColorRestorer(originalColorMode, activity)
            }
            18 -> ContextFactory(3, captured as EffectOwner)
            19 -> {
                val context = p1 as Context
                val streamSource = captured as StreamSource
                streamSource.open(context).use {
                    BitmapRegionDecoder.newInstance(it, false)!!
                }
            }
            20 -> {
                val graphicsLayerScope = p1 as GraphicsLayerScope
                val layerTransform = (captured as TransformProvider).invoke() as LayerTransform
                // scale and offset each pack two Float bit patterns into one Long, with x in the
                // high 32 bits and y in the low 32 bits. For example, scale 0x3F800000_40000000
                // gives scaleX 1.0 and scaleY 2.0.
                graphicsLayerScope.setScaleX(Float.fromBits((layerTransform.scale shr 32).toInt()))
                graphicsLayerScope.setScaleY(Float.fromBits((layerTransform.scale and 0xFFFFFFFFL).toInt()))
                graphicsLayerScope.setRotationZ(layerTransform.rotation)
                val offset = layerTransform.offset
                graphicsLayerScope.setTranslationX(Float.fromBits((offset shr 32).toInt()))
                graphicsLayerScope.setTranslationY(Float.fromBits((offset and 0xFFFFFFFFL).toInt()))
                // The transform origin comes from ColorFactory.of(0f, 0f) instead of the scope's
                // default centre origin.
                graphicsLayerScope.setTransformOrigin(ColorFactory.of(0f, 0f))
                Unit
            }
            21 -> {
                val volume = (p1 as VolumeValue).packed
                val volumeUpdater = captured as VolumeUpdater
                // An update is launched only when the updater's state has a current value.
                // Otherwise the new volume is dropped.
                if (volumeUpdater.state.current() != null) {
                    CoroutineLauncher.launch(volumeUpdater.coroutineScope(), null, null, VolumeUpdaterJob(volumeUpdater, volume, null), 3)
                }
                Unit
            }
            22 -> {
                val error = p1 as ErrorEvent
                val executorHolder = captured as ExecutorHolder
                // The error is not handled on this thread. It is wrapped in an ExecutorTask and
                // run on the holder's executor.
                executorHolder.executor().execute(ExecutorTask(executorHolder, error, 0))
                Unit
            }
            23 -> {
                val graphicsLayerScope2 = p1 as GraphicsLayerScope
                val viewModel = captured as ViewModelState
                val layerTransform2 = viewModel.transform() as LayerTransform
                // Zoom drives both scale axes from its packed halves, using the same high/low
                // layout as branch 20.
                graphicsLayerScope2.setScaleX(Float.fromBits((layerTransform2.zoom.packed shr 32).toInt()))
                val zoom = layerTransform2.zoom.packed
                graphicsLayerScope2.setScaleY(Float.fromBits((zoom and 0xFFFFFFFFL).toInt()))
                graphicsLayerScope2.setTransformOrigin(ColorFactory.of(0f, 0f))

                // Translation is set only when a track is selected. When none is selected, the
                // translation setters are not called.
                val selectedTrack = viewModel.selected()
                if (selectedTrack != null) {
                    // flipping the sign bit of both packed floats negates the offset
                    val aspectMode = OffsetMath.combine(selectedTrack.offset, zoom) xor -0x7FFFFFFF80000000L
                    graphicsLayerScope2.setTranslationX(Float.fromBits((aspectMode shr 32).toInt()))
                    graphicsLayerScope2.setTranslationY(Float.fromBits((aspectMode and 0xFFFFFFFFL).toInt()))
                }
                Unit
            }
            24 -> {
                // Unlike branch 21, this branch launches a ModelJob on every call, without
                // checking any state first.
                val position = (p1 as PositionValue).packed
                val modelHolder = captured as ModelHolder
                CoroutineLauncher.launch(modelHolder.coroutineScope(), null, null, ModelJob(modelHolder, position, null), 3)
                Unit
            }
            25 -> {
                // Launches a CoordinatorJob with the packed dp value on every call, with no state
                // check.
                val dpValue = (p1 as DpValue).packed
                val stateHolder = captured as CoordinatorState
                CoroutineLauncher.launch(stateHolder.coroutineScope(), null, null, CoordinatorJob(stateHolder, dpValue, null), 3)
                Unit
            }
            26 -> {
                // Only the first element of the captured pair, cast to String, is used as the
                // property id.
                val id = (captured as Pair<*, *>).first as String
                PropertySetters.assign(id, p1 as PropertyReceiver)
                Unit
            }
            27 -> {
                val graphicsLayerScope = p1 as GraphicsLayerScope
                // The provider's value may be any Number and is converted to Float. If the base
                // height is 0, the Y scale falls back to 1 instead of dividing by zero. Otherwise
                // a scaled height of 150 over a base of 100 gives 1.5.
                val aspectRatio = ((captured as Provider).current() as Number).toFloat()
                val value = ScaleUtils.scaledHeight(graphicsLayerScope, aspectRatio)
                val value2 = ScaleUtils.baseHeight(graphicsLayerScope, aspectRatio)

                graphicsLayerScope.setScaleY(if (value2 == 0f) 1f else value / value2)
                graphicsLayerScope.setTransformOrigin(ScaleUtils.origin)
                Unit
            }
            28 -> (captured as DensityScale).toPx(56)
            else -> {
                // Does the same hand-off as branch 22, but through DispatchHolder and
                // DispatchTask. Every opcode not listed above ends up here.
                val error2 = p1 as ErrorEvent
                val dispatchHolder = captured as DispatchHolder
                dispatchHolder.executor().execute(DispatchTask(dispatchHolder, error2, 0))
                Unit
            }
        }
}
