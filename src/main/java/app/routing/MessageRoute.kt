package app.routing

/** Where a chat message goes: its emitter (a shared flow) and its processor. */
interface MessageRoute {
    val emitter: Any
    val processor: Any
}
