package app.chat.conversation

import app.session.SessionResult
import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the latest session result. */
interface ResultHolder {
    val state: MutableStateFlow<SessionResult?>
}
