// Stands in for library members under the names the zoom code calls them by: Channel.receive (j) and trySend (o),
// SuspendingPointerInputModifierNode.resetPointerInputHandler (h1), ViewConfiguration.maximumFlingVelocity (e).
package zoom

suspend fun <E> Cd.l_2<E>.j(): E = receive()

fun <E> Cd.l_2<E>.o(element: E) = trySend(element)

fun Q2.N_2.h1() = resetPointerInputHandler()

fun X2.b1_2.e(): Float = maximumFlingVelocity
