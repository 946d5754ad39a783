package account

import oauth.Credential

/**
 * The user a session graph is built for: signed in (a session's credential) or anonymous (an
 * anonymous key's proof), as the stored [credential] stands for them.
 */
class AccountUser(val credential: Credential)
