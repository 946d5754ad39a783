package app.brivevel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The memory and data settings screen's component: what it shows, what it tells the screen, its
 * toggles, its two account actions, signing out and closing.
 */
interface BriveVel {
    val state: StateFlow<BriveVelState>

    val events: Flow<BriveVelEvent>

    fun onSignOut()

    fun onClose()

    fun onUsageSharingToggled()
    fun onMemoryToggled()
    fun onDataSharingToggled()

    /** Deletes every conversation; unconfirmed, the screen asks first. */
    fun onDeleteAllConversations(confirmed: Boolean)

    /** Deletes the account; unconfirmed, the screen asks first. */
    fun onDeleteAccount(confirmed: Boolean)
}

/** What the settings component tells its screen: a deletion was not confirmed. */
sealed interface BriveVelEvent {
    data object DeleteAccountDismissed : BriveVelEvent

    data object DeleteAllConversationsDismissed : BriveVelEvent
}

/** The settings state under the name compiled code reads it by. */
typealias x_2 = BriveVelState

/** The settings component under the name compiled code holds it by. */
typealias y_2 = BriveVel

/** The toggles' callbacks over the component [a]; [kind] picks the toggle (0 usage sharing, 1 memory, 2 data sharing). */
class B(@JvmField val a: BriveVel, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> a.onUsageSharingToggled()
            1 -> a.onMemoryToggled()
            2 -> a.onDataSharingToggled()
        }
        return Unit
    }
}
