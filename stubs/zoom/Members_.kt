// Stands in for library members under the names the zoom code calls them by: Channel.receive (j) and trySend (o),
// SuspendingPointerInputModifierNode.resetPointerInputHandler (h1), ViewConfiguration.maximumFlingVelocity (e), Rect.size packed (e),
// Alignment.align on packed sizes (a), and Job.invokeOnCompletion (z).
package zoom

suspend fun <E> kotlinx.coroutines.channels.Channel<E>.j(): E = receive()

fun <E> kotlinx.coroutines.channels.Channel<E>.o(element: E) = trySend(element)

fun androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode.h1() = resetPointerInputHandler()

fun X2.b1_2.e(): Float = maximumFlingVelocity

fun androidx.compose.ui.geometry.Rect.e(): Long = size.packedValue

fun x2.e.a(size: Long, space: Long, layoutDirection: u3.m_2): Long =
    align(intSize(size), intSize(space), layoutDirection).packedValue

private fun intSize(packed: Long) = androidx.compose.ui.unit.IntSize((packed shr 32).toInt(), packed.toInt())

fun kotlinx.coroutines.Job.z(handler: (Throwable?) -> Unit) = invokeOnCompletion(handler)

