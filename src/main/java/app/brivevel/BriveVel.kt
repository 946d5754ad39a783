package app.brivevel

/** The memory and data settings screen's component: its toggles and its two account actions. */
interface BriveVel {
    fun onUsageSharingToggled()
    fun onMemoryToggled()
    fun onDataSharingToggled()

    /** Deletes every conversation; unconfirmed, the screen asks first. */
    fun onDeleteAllConversations(confirmed: Boolean)

    /** Deletes the account; unconfirmed, the screen asks first. */
    fun onDeleteAccount(confirmed: Boolean)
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
