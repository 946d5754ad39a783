// Stands in for library members under the names LambdaDispatcher calls them by: Coil's image sources (b0 = source, T = fileSystem, D8.b_2.g = Coil 3's ImageSource(source, fileSystem)), okio (v = rangeEquals, N = request, b = buffer, Y = size, p = exhausted), the lazy list's and staggered grid's scroll position and nearest range (internal there), TextFieldValue's text and selection (b, c), a packed size as a packed offset (e7.g_2.U), IntSize packed (a), the JSON format's settings (a) and their case-insensitive enums (m), a format applied to a serializer (re.d_2.r0), DialogNavigator.popBackStack (e).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntSize
import json.AnalyticsEvent
import json.JsonFormat
import kotlinx.serialization.KSerializer
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import okio.FileSystem

fun coil.decode.ImageSource.b0(): BufferedSource = source()

fun coil3.decode.ImageSource.b0(): BufferedSource = source()

fun coil3.decode.ImageSource.T(): FileSystem = fileSystem

fun D8.b_2.g(source: BufferedSource, fileSystem: FileSystem): coil3.decode.ImageSource = coil3.decode.ImageSource(source, fileSystem)

fun BufferedSource.v(offset: Long, bytes: ByteString): Boolean = rangeEquals(offset, bytes)

fun BufferedSource.N(byteCount: Long): Boolean = request(byteCount)

fun BufferedSource.b(): Buffer = buffer

val Buffer.Y: Long get() = size

fun Buffer.p(): Boolean = exhausted()

internal val LazyListState.d get() = scrollPosition

internal val androidx.compose.foundation.lazy.LazyListScrollPosition.e_2: Any get() = nearestRangeState

internal val LazyStaggeredGridState.c get() = scrollPosition

internal val androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScrollPosition.h: Any get() = nearestRangeState

val TextFieldValue.b get() = annotatedString

val TextFieldValue.c get() = selection

fun e7.g_2.U(packedSize: Long): Long = packedSize

val IntSize.a: Long get() = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

val JsonFormat.a: AnalyticsEvent get() = configuration

val AnalyticsEvent.m: Boolean get() = decodeEnumsCaseInsensitive

fun re.d_2.r0(format: M7.i_2, serializer: KSerializer<*>): Any? = format.apply(serializer)

fun androidx.navigation.compose.DialogNavigator.e(entry: androidx.navigation.NavBackStackEntry, savedState: Boolean) = popBackStack(entry, savedState)
