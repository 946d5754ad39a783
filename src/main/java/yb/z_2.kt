package yb

import app.brivevel.BriveVel

/** Callbacks without arguments over the component [a]; [kind] picks the action (4 delete all conversations, 5 delete account). */
class z_2(@JvmField val a: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            4 -> (a as BriveVel).onDeleteAllConversations(false)
            5 -> (a as BriveVel).onDeleteAccount(false)
        }
        return Unit
    }
}
