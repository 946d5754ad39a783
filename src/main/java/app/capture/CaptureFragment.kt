package app.capture

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.MutableStateFlow

/** A screen holding a capture session: EventCollector kind 6 releases it once the screen's lifecycle falls to CREATED. */
abstract class CaptureFragment : Fragment() {
    val sessionHolder = SessionHolder()

    /** The session open, if one is. */
    class SessionHolder {
        val sessionState = MutableStateFlow<Any?>(null)

        fun currentSession(): Any? = sessionState.value
    }
}
