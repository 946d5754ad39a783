package app.chat.dispatch

/** Receives each value a collector hands it (the chat's event channel). */
fun interface ChatEventHandler {
    suspend fun invokeSuspend(value: Any?)
}

/** A drag's handler, called once per drag. */
fun interface DragHandler {
    fun onDrag(value: Unit)
}
