// Stands in for the members R8 renamed on library classes that ComposeUtils reads: IntRect's edges (a left, b top, c right, d_3 bottom), a boxed Offset's and Color's packed value (a_3, a), an animated state (k0), a Pair's halves (x, Y), CardColors' four colours (a, b, c, d_3) a colour scheme's cached default card colours (N; internal there), an AnnotatedString's text (Z), WorkManager's contentUriTriggerWorkersLimit (j), a continuation's work (b), a request's work spec (b), its constraints (j) and content-URI triggers (g), the work spec DAO's database (t, a), RoomDatabase.query (m) and RoomSQLiteQuery.release (l), KeyboardOptions and KeyboardActions' defaults (g); a ClientInfo builder's copyOnWrite, instance and the message's setters (private or protected
// there: reflection); CameraManagerCompat's characteristics (b) and their get (a); Coil's original size (c), a size's width and height (a, b),
// computeSizeMultiplier (D8.b_2.q) and roundToInt (id.a_2.E); Coil 3 options' context, size, scale and precision (a, b, c, d) and a bitmap image's
// bitmap (a); a dp as pixels (m0); TextStyle merged with a colour (h3.Y_2.b); Modifier.then (K0); the staggered grid state's internal modifiers,
// beyond-bounds info, interaction source and prefetch state (i, j, k, t.k, r, m); the camera state's previous refusal, focus point and
// whether it can switch cameras (a, b, g).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.util

import androidx.compose.material3.CardColors
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.text.AnnotatedString
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.WorkRequest
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkSpec

val IntRect.a: Int get() = left
val IntRect.b: Int get() = top
val IntRect.c: Int get() = right
val IntRect.d_3: Int get() = bottom

val Offset.a_3: Long get() = packedValue

val Color.a: Long get() = value.toLong()

val <T> State<T>.k0: State<T> get() = this

val Pair<Any?, Any?>.x: Any? get() = first
val Pair<Any?, Any?>.Y: Any? get() = second

val CardColors.a: Long get() = containerColor.value.toLong()
val CardColors.b: Long get() = contentColor.value.toLong()
val CardColors.c: Long get() = disabledContainerColor.value.toLong()
val CardColors.d_3: Long get() = disabledContentColor.value.toLong()

var ColorScheme.N: CardColors?
    get() = defaultCardColorsCached
    set(value) {
        defaultCardColorsCached = value
    }

val AnnotatedString.Z: String get() = text

val Configuration.j: Int get() = contentUriTriggerWorkersLimit

val WorkContinuationImpl.b: List<WorkRequest> get() = work

val WorkRequest.b: WorkSpec get() = workSpec

val WorkSpec.j: Constraints get() = constraints

fun Constraints.g(): Boolean = hasContentUriTriggers()

/** The work spec DAO as the inlined query reads it: its database. */
class SpecDao(@JvmField val a: RoomDatabase)

fun WorkDatabase.t(): SpecDao = SpecDao(this)

fun RoomDatabase.b() = assertNotSuspendingTransaction()

fun RoomDatabase.m(query: RoomSQLiteQuery, signal: android.os.CancellationSignal?): android.database.Cursor = query(query, signal)

fun RoomSQLiteQuery.l() = release()

val androidx.compose.foundation.text.KeyboardOptions.Companion.g get() = androidx.compose.foundation.text.KeyboardOptions.Default

val androidx.compose.foundation.text.KeyboardActions.Companion.g get() = androidx.compose.foundation.text.KeyboardActions.Default

private val copyOnWriteMethod = com.google.protobuf.GeneratedMessageLite.Builder::class.java.getDeclaredMethod("copyOnWrite").apply { isAccessible = true }
private val instanceField = com.google.protobuf.GeneratedMessageLite.Builder::class.java.getDeclaredField("instance").apply { isAccessible = true }

private fun Any.callSetter(name: String, type: Class<*>, value: Any?) {
    javaClass.getDeclaredMethod(name, type).apply { isAccessible = true }.invoke(this, value)
}

fun com.google.protobuf.GeneratedMessageLite.Builder<*, *>.copyOnWrite() {
    copyOnWriteMethod.invoke(this)
}

val com.google.protobuf.GeneratedMessageLite.Builder<*, *>.instance: Any? get() = instanceField.get(this)

fun livekit.LivekitModels.ClientInfo.setSdk(value: livekit.LivekitModels.ClientInfo.SDK) = callSetter("setSdk", livekit.LivekitModels.ClientInfo.SDK::class.java, value)
fun livekit.LivekitModels.ClientInfo.setVersion(value: String) = callSetter("setVersion", String::class.java, value)
fun livekit.LivekitModels.ClientInfo.setOs(value: String) = callSetter("setOs", String::class.java, value)
fun livekit.LivekitModels.ClientInfo.setOsVersion(value: String) = callSetter("setOsVersion", String::class.java, value)
fun livekit.LivekitModels.ClientInfo.setDeviceModel(value: String) = callSetter("setDeviceModel", String::class.java, value)

fun androidx.camera.camera2.internal.compat.CameraManagerCompat.b(cameraId: String) = getCameraCharacteristicsCompat(cameraId)

fun <T> androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat.a(key: android.hardware.camera2.CameraCharacteristics.Key<T>): T? = get(key)

val coil.size.Size.Companion.c: coil.size.Size get() = coil.size.Size.ORIGINAL
val coil.size.Size.a: coil.size.Dimension get() = width
val coil.size.Size.b: coil.size.Dimension get() = height

fun D8.b_2.q(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: coil.size.Scale): Double =
    coil.decode.DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, scale)

fun id.a_2.E(value: Double): Int = Math.round(value).toInt()

val coil3.request.Options.a: android.content.Context get() = context
val coil3.request.Options.b: coil3.size.Size get() = size
val coil3.request.Options.c: coil3.size.Scale get() = scale
val coil3.request.Options.d: coil3.size.Precision get() = precision

val coil3.BitmapImage.a: android.graphics.Bitmap get() = bitmap

fun androidx.compose.ui.unit.Density.m0(dp: Float): Float = androidx.compose.ui.unit.Dp(dp).toPx()

/** style merged with a colour, the mask's set bits leaving the other attributes as they are (only the colour is given). */
@Suppress("UNUSED_PARAMETER")
fun androidx.compose.ui.text.TextStyle.Companion.b(
    style: androidx.compose.ui.text.TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long,
    textDecoration: Any?, textAlign: Int, lineHeight: Long, shadow: Any?, fontFamily: Any?, lineBreak: Int, mask: Int,
): androidx.compose.ui.text.TextStyle = style.merge(androidx.compose.ui.text.TextStyle(color = Color(color.toULong())))

fun androidx.compose.ui.Modifier.K0(other: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = then(other)

val androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState.i: androidx.compose.ui.Modifier get() = remeasurementModifier
val androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState.j: androidx.compose.ui.Modifier get() = awaitLayoutModifier
val androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState.k: Any get() = beyondBoundsInfo
internal val androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState.t get() = itemAnimator
internal val androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator<*>.k: androidx.compose.ui.Modifier get() = this.modifier
val androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState.r get() = mutableInteractionSource
val androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState.m get() = prefetchState

val camera.CameraState.a: Boolean get() = isCameraPermissionPreviouslyDenied
val camera.CameraState.b: geometry.Position? get() = focusIndicatorPosition
val camera.CameraState.g: Boolean get() = canSwitchCamera
