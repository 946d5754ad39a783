package user

import auth.AccountState
import auth.Anonymous
import auth.SignedIn
import credential.CredentialStore
import oauth.GrokCredential

/** Who is using the app: the credential stored for the user. */
class UserManager(private val credentials: CredentialStore) {
    /** Signed in with an account, or anonymous (no account, or none stored yet). */
    val accountState: AccountState
        get() = when (val credential = credentials.credentialState.value) {
            is GrokCredential -> SignedIn(credential.userId)
            else -> Anonymous
        }
}
