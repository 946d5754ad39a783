// Stands in for library names the code in package app.render uses: ModifierElement is Compose UI's DragAndDropEvent;
// members R8 renamed or made static: a MutableVector's backing array (content, read from the list standing for the
// vector), a float state's value read Java-style, PlacementScope's place / placeWithLayer with the placeable first,
// GraphicsLayerScope's setters and density (a density times a Dp), Modifier.Node.isAttached (attached), DragAndDropTarget.onEnded (finish), LiveKit's publish options' preconnect
// and a track source's proto (toTrackSource); State.value read as getValue(), Job.invokeOnCompletion (onCompletion), a draw
// scope's drawContext and canvas, Dp.Unspecified's value (UNSET), LiveKit's video track dimensions and options and its
// publish options' video codec; the continuation of a scope state (kind 9).
package app.render

import androidx.compose.runtime.FloatState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropTarget
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import io.livekit.android.room.track.LocalVideoTrack
import io.livekit.android.room.track.LocalVideoTrackOptions
import io.livekit.android.room.track.Track
import kotlinx.coroutines.Job
import livekit.LivekitModels
import androidx.compose.ui.layout.Placeable

typealias ModifierElement = androidx.compose.ui.draganddrop.DragAndDropEvent

val ArrayList<Any?>.content: Array<Any?> get() = toArray()

fun FloatState.floatValue(): Float = floatValue

fun Placeable.PlacementScope.placeWithLayer(placeable: Placeable, x: Int, y: Int, layerBlock: GraphicsLayerScope.() -> Unit) =
    placeable.placeWithLayer(x, y, layerBlock = layerBlock)

fun Placeable.PlacementScope.place(placeable: Placeable, x: Int, y: Int, zIndex: Float) = placeable.place(x, y, zIndex)

fun GraphicsLayerScope.density(): Float = density
fun GraphicsLayerScope.setShadowElevation(elevation: Float) { shadowElevation = elevation }

/** A density times a Dp, as a float (R8 left Dp its float). */
operator fun Float.times(dp: Dp): Float = this * dp.value
fun GraphicsLayerScope.setShape(shape: Shape) { this.shape = shape }
fun GraphicsLayerScope.setClip(clip: Boolean) { this.clip = clip }
fun GraphicsLayerScope.setAmbientShadowColor(color: Color) { ambientShadowColor = color }
fun GraphicsLayerScope.setSpotShadowColor(color: Color) { spotShadowColor = color }
fun GraphicsLayerScope.setScaleX(scale: Float) { scaleX = scale }
fun GraphicsLayerScope.setScaleY(scale: Float) { scaleY = scale }
fun GraphicsLayerScope.setRotationZ(rotation: Float) { rotationZ = rotation }
fun GraphicsLayerScope.setTranslationX(translation: Float) { translationX = translation }
fun GraphicsLayerScope.setTranslationY(translation: Float) { translationY = translation }
fun GraphicsLayerScope.setTransformOrigin(origin: TransformOrigin) { transformOrigin = origin }

fun DragAndDropTarget.finish(event: ModifierElement) = onEnded(event)

val Modifier.Node.attached: Boolean get() = isAttached

val app.rpc.PublishOptions.preconnectBuffer: Boolean get() = preconnect

fun Track.Source.toTrackSource(): LivekitModels.TrackSource = toProto()

fun <T> State<T>.getValue(): T = value

fun Job.onCompletion(handler: (Throwable?) -> Unit) = invokeOnCompletion(handler)

fun DrawScope.drawContext(): DrawContext = drawContext

fun DrawContext.canvas(): Canvas = canvas

val Dp.Companion.UNSET: Float get() = Dp.Unspecified.value

fun LocalVideoTrack.dimensions(): Track.Dimensions = dimensions

fun LocalVideoTrack.options(): LocalVideoTrackOptions = options

val app.rpc.TrackInfo.codec: String? get() = videoCodec

/**
 * The continuation kind 9 fails: R8's renamed library state went under the name of the app's own ScopeState (the user
 * scope), which waits on none; so there is none to fail, and clearing it changes nothing.
 */
var scope.ScopeState.continuation: scope.ContinuationWaiter?
    get() = null
    set(@Suppress("UNUSED_PARAMETER") value) {}
