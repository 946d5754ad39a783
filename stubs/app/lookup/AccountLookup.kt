// Plain stand-in for the lookup of a session's account (ActionDispatcher kind 3); not identified beyond its shape.
package app.lookup

object AccountLookup {
    fun find(session: app.session.Session): Account? = session.account

    class Account(private val id: String?) {
        fun id(): String? = id
    }
}
