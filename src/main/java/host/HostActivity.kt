package host

import consent.ConsentState
import kotlinx.coroutines.flow.StateFlow

/** The activity that asks for the user's consent. */
interface HostActivity {
    val consentState: StateFlow<ConsentState>
}
