package account

/** The user a session graph is built for: signed in, or anonymous. */
class AccountUser
