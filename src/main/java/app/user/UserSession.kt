package app.user

/** What the conversation screen is handed in this place: what the history screen tells it. */
typealias UserSession = kotlinx.coroutines.flow.MutableSharedFlow<Any>
